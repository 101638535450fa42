package com.free.coins.spins.link.master.rewards.bean;

import java.io.Serializable;

/**
 * A video of the video list: its title, publish time (epoch milliseconds), description and the
 * player's video id.
 */
public class VideoItem implements Serializable {
    private String title;
    /**
     * Epoch milliseconds, in the form AppUtils.formatTime takes.
     */
    private long ptime;
    private String desc;
    /**
     * An id for the player, not a web address.
     */
    private String vid;

    public String getTitle() {
        return title;
    }

    public long getPtime() {
        return ptime;
    }

    public String getDesc() {
        return desc;
    }

    public String getVid() {
        return vid;
    }
}
