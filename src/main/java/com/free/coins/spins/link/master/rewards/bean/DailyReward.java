/*
 * Serializable bean grouping a date string, a description, a list of DataItem rewards and a list
 * of Comments. It has only plain getters and setters with no validation, so each field stays null
 * until it is set.
 */
package com.free.coins.spins.link.master.rewards.bean;

import java.io.Serializable;
import java.util.List;

public class DailyReward implements Serializable {
    private String date; //日期
    private String desc;
    /**
     * The setter stores the caller's list reference as is, and the getter returns that same list,
     * so changes made through either side are shared.
     */
    private List<DataItem> rewards;
    private List<Comments> comments;
    public static final String PREF="dr_pref_";
    public List<Comments> getComments() {
        return comments;
    }

    public String getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public List<DataItem> getRewards() {
        return rewards;
    }

    public void setComments(List<Comments> comments) {
        this.comments = comments;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRewards(List<DataItem> rewards) {
        this.rewards = rewards;
    }
}
