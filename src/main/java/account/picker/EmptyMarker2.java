package account.picker;

public final class EmptyMarker2 {
}
