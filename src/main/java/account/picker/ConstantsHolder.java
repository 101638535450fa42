package account.picker;

public final class ConstantsHolder {
}
