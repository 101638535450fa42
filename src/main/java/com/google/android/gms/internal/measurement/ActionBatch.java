/*
 * Holds two element lists, log items of o0O0o0 and log params of o0O0oo0o, with a version and a
 * bit field. Readers hand back the stored lists themselves. ProtoBuilder writes through the static
 * add methods, which first replace a list via g.OooOOOo whenever its zzc() returns false. OooOoO0
 * maps request codes to the default instance, new instances or new builders.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

@SuppressWarnings("unchecked")
public final class ActionBatch extends g implements m0
{
    private int bitField0;
    private boolean enabled;
    private boolean active;
    private int version;
    private n logItems = g.OooOOOO();
    private n logParams = g.OooOOOO();

    private static final ActionBatch DEFAULT_INSTANCE;

    public static ActionBatch getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public final int getVersion()
    {
        return version;
    }

    public final int getLogParamsCount()
    {
        return logParams.size();
    }

    public final int getLogItemsCount()
    {
        return logItems.size();
    }

    public final o0O0oo0o getLogParam(int i)
    {
        return (o0O0oo0o)logParams.get(i);
    }

    public final o0O0o0 getLogItem(int i)
    {
        return (o0O0o0)logItems.get(i);
    }

    public final List getLogParamsList()
    {
        return logParams;
    }

    public final List getLogItemsList()
    {
        return logItems;
    }

    public static void addLogParam(ActionBatch actionbatch, int i, o0O0oo0o logparam)
    {
        // getClass() throws NullPointerException on a null element before the list is touched.
        logparam.getClass();
        n protolist = actionbatch.logParams;
        if(!protolist.zzc())
            actionbatch.logParams = g.OooOOOo(protolist);
        // set replaces the element at index i rather than appending, so i must already lie inside
        // the list.
        actionbatch.logParams.set(i, logparam);
    }

    public static void addLogItem(ActionBatch actionbatch, int i, o0O0o0 logitem)
    {
        logitem.getClass();
        n protolist = actionbatch.logItems;
        if(!protolist.zzc())
            actionbatch.logItems = g.OooOOOo(protolist);
        actionbatch.logItems.set(i, logitem);
    }

    @Override
    public final Object OooOoO0(int i, Object obj, Object obj1)
    {
        // Dispatch is on i - 1. For example, i = 4 reaches case 3 and returns a fresh ActionBatch,
        // i = 5 returns a new ProtoBuilder and i = 6 returns the default instance. i = 2 and
        // unknown codes return null.
        switch(i - 1)
        {
            case 0: // '\0'
                return Byte.valueOf((byte)1);

            case 1: // '\001'
            default:
                return null;

            case 2: // '\002'
                Object[] objs = {"", "", "", o0O0o0.class, "", o0O0oo0o.class, "", ""};
                return g.OooOOoo(DEFAULT_INSTANCE, "", objs);

            case 3: // '\003'
                return new ActionBatch();

            case 4: // '\004'
                return new ProtoBuilder(null);

            case 5: // '\005'
                return DEFAULT_INSTANCE;
        }
    }

    public final boolean hasBitField0()
    {
        // Tests only the lowest bit: 5 (binary 101) gives true, 4 gives false.
        return (1 & bitField0) != 0;
    }

    static
    {
        // Assigned before the g.OooOo00 registration, so that call and later getDefaultInstance()
        // callers, such as the ProtoBuilder constructor, receive this instance.
        DEFAULT_INSTANCE = new ActionBatch();
        g.OooOo00(ActionBatch.class, DEFAULT_INSTANCE);
    }
}
