package com.free.coins.spins.link.master.rewards.bean;

import java.io.Serializable;

/**
 * One review of a reward: who wrote it, the text and the day it was written.
 */
public class Comments implements Serializable {
    /**
     * Name shown with the review.
     */
    private String username;
    private String content;
    /**
     * Kept as the server's text, not parsed.
     */
    private String createTime;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
