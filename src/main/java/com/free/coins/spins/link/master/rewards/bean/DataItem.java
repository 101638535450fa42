/*
 * Serializable bean for one reward item, holding coin and spin counts, a link and several tags.
 * Its one derived value, getLinkKey, is worked out from the link through AppUtils each time it is
 * called.
 */
package com.free.coins.spins.link.master.rewards.bean;

import app.util.AppUtils;

import java.io.Serializable;

public class DataItem implements Serializable {
    private int id;
    private String desc;
    private int identify;
    /**
     * Unset counts read as 0, since they are primitives.
     */
    private int coins;
    private int spins;
    private String link;
    private String genTime; //获得的时间点
    private String tke;
    public int getCoins() {
        return coins;
    }

    public String getDesc() {
        return desc;
    }

    public String getGenTime() {
        return genTime;
    }

    public int getId() {
        return id;
    }

    public int getIdentify() {
        return identify;
    }

    public String getLink() {
        return link;
    }

    /**
     * Not backed by a field: it passes the current link to AppUtils.getWebUrl on every call, so it
     * follows any later setLink.
     */
    public String getLinkKey(){
   return     AppUtils.getWebUrl(link);
    }
    public int getSpins() {
        return spins;
    }

    public String getTke() {
        return tke;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGenTime(String genTime) {
        this.genTime = genTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentify(int identify) {
        this.identify = identify;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSpins(int spins) {
        this.spins = spins;
    }

    public void setTke(String tke) {
        this.tke = tke;
    }
}
