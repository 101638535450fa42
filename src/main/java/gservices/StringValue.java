/*
 * A GservicesValue holding a String default. GservicesValue.ofString creates it, and it passes its
 * name and default straight to the base constructor.
 */
package gservices;

import common.internal.Preconditions;

public final class StringValue extends GservicesValue {
    public StringValue(final String name, final String value) {
        super(name, value);
    }

    @Override
    public final Object fetch(final String name) {
        Preconditions.checkNotNull(null);
        final String value = (String) this.value;
        throw null;
    }
}
