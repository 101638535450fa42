/*
 * A GservicesValue holding a Long default. GservicesValue.ofLong creates it, and it passes its
 * name and default straight to the base constructor.
 */
package gservices;

import common.internal.Preconditions;

public final class LongValue extends GservicesValue {
    public LongValue(final String name, final Long value) {
        super(name, value);
    }

    @Override
    public final Object fetch(final String name) {
        Preconditions.checkNotNull(null);
        final Long value = (Long) this.value;
        throw null;
    }
}
