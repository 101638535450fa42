/*
 * Plain holder for an installed app's icon Drawable, display name, package name and a boolean
 * status. Unlike the other beans here, it does not implement Serializable.
 */
package com.free.coins.spins.link.master.rewards.bean;

import android.graphics.drawable.Drawable;

public class InstallAppInfo {
    private Drawable appIcon;
    private String appname;
    private String pkg;
    private boolean status;

    public Drawable getAppIcon() {
        return appIcon;
    }

    public String getAppname() {
        return appname;
    }

    public String getPkg() {
        return pkg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Sets only the icon and the name, so pkg stays null and status false until their setters are
     * called.
     */
    public InstallAppInfo(Drawable appIcon, String appname) {
        this.appIcon = appIcon;
        this.appname = appname;
    }

    /**
     * Leaves every field at its default: null references and a false status.
     */
    public InstallAppInfo() {
    }
}
