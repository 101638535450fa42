package com.free.coins.spins.link.master.rewards.bean;

import java.io.Serializable;

/**
 * A reward link shared by a user (a card): the link, the sharer's text, the title shown for it,
 * the time of the last update and its likes.
 */
public class ShareItem implements Serializable {
    /**
     * Server id, which shareStar sends to like this card. There is no setter, so it comes only
     * from parsed data.
     */
    private int id;
    private String link;
    private String text;
    private String message;
    /**
     * Kept as the server's text, not parsed.
     */
    private String updateTime;
    /**
     * Like count as the server gave it.
     */
    private int stars;

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getStars() {
        return stars;
    }
}
