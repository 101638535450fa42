/*
 * A GservicesValue holding a Float default. GservicesValue.ofFloat creates it, and it passes its
 * name and default straight to the base constructor.
 */
package gservices;

import common.internal.Preconditions;

public final class FloatValue extends GservicesValue {
    public FloatValue(final String name, final Float value) {
        super(name, value);
    }

    @Override
    public final Object fetch(final String name) {
        Preconditions.checkNotNull(null);
        final Float f = (Float) this.value;
        throw null;
    }
}
