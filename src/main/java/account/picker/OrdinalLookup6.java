package account.picker;

public final class OrdinalLookup6 {
    // Returns the one-based value for a zero-based ordinal, or 1 if none matches.
    public static int lookupValue(int i) {
        for (int i2 : new int[]{1, 2, 3, 4, 5, 6}) {
            if (i2 - 1 == i) {
                return i2;
            }
        }
        return 1;
    }
}
