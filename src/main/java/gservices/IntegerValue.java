/*
 * A GservicesValue holding an Integer default. GservicesValue.ofInteger creates it, and it passes
 * its name and default straight to the base constructor.
 */
package gservices;

import common.internal.Preconditions;

public final class IntegerValue extends GservicesValue {
    public IntegerValue(final String name, final Integer value) {
        super(name, value);
    }

    @Override
    public final Object fetch(final String name) {
        Preconditions.checkNotNull(null);
        final Integer n = (Integer) this.value;
        throw null;
    }
}
