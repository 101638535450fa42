/*
 * Edits an ActionBatch held in the inherited OooOOo field, starting from ActionBatch's default
 * instance. Each setter first runs OooOo0() if OooOOoo is set, then stores the value built by the
 * element builder's OooOOo0() through ActionBatch's static methods. Getters read straight from the
 * held batch.
 */
package com.google.android.gms.internal.measurement;

public final class ProtoBuilder extends c implements m0
{

    public final int getLogParamsCount()
    {
        return ((ActionBatch)OooOOo).getLogParamsCount();
    }

    public final int getLogItemsCount()
    {
        return ((ActionBatch)OooOOo).getLogItemsCount();
    }

    public final ProtoBuilder setLogParam(int i, o0oO0O0o parambuilder)
    {
        // OooOo0() runs before the write and the flag is cleared, so later setters in a row skip
        // it.
        if (OooOOoo)
        {
            OooOo0();
            OooOOoo = false;
        }
        ActionBatch.addLogParam((ActionBatch)OooOOo, i, (o0O0oo0o)parambuilder.OooOOo0());
        return this;
    }

    public final ProtoBuilder setLogItem(int i, o0O0o00O namedeventbuilder)
    {
        if (OooOOoo)
        {
            OooOo0();
            OooOOoo = false;
        }
        ActionBatch.addLogItem((ActionBatch)OooOOo, i, (o0O0o0)namedeventbuilder.OooOOo0());
        return this;
    }

    public final o0O0oo0o getLogParam(int i)
    {
        return ((ActionBatch)OooOOo).getLogParam(i);
    }

    public final o0O0o0 getLogItem(int i)
    {
        return ((ActionBatch)OooOOo).getLogItem(i);
    }

    public ProtoBuilder()
    {
        super(ActionBatch.getDefaultInstance());
    }

    /**
     * Ignores its argument; ActionBatch builds new builders through this constructor with null.
     */
    public ProtoBuilder(FieldTypeSwitchMap fieldtypeswitchmap)
    {
        this();
    }
}
