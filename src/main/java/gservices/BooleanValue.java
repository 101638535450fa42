/*
 * A GservicesValue holding a Boolean default. GservicesValue.ofBoolean creates it, and it passes
 * its name and default straight to the base constructor.
 */
package gservices;

import common.internal.Preconditions;

public final class BooleanValue extends GservicesValue {
    public BooleanValue(final String name, final Boolean value) {
        super(name, value);
    }

    @Override
    public final Object fetch(final String name) {
        Preconditions.checkNotNull(null);
        final Boolean b = (Boolean) this.value;
        throw null;
    }
}
