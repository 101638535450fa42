/*
 * Empty final class with no members, marked only with SkipMarker.
 */
package account.picker;

import app.compat.SkipMarker;

@SkipMarker
public final class KeepHolder {
}
