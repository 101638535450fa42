package app.model;

import com.free.coins.spins.link.master.rewards.bean.DataItem;

/**
 * One segment of a prize wheel, or one won link. The wheel draws a segment in the colour flag
 * with the text name (or url when there is no name) and weighs draws by count; the prize dialogs
 * show the drawable level and the text url.
 */
public class RewardRecord {
    public int type;
    public String name;
    public String url;
    /**
     * Weight of this segment in the wheel's draws.
     */
    public int count;
    public int level;
    /**
     * Colour flag the wheel draws this segment in.
     */
    public int flag;
    public DataItem item;
}
