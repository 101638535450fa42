/*
 * Serializable envelope for an HTTP response: a success flag, a numeric code, message and error
 * key, a long currentTime, and the payload. The payload is kept as an unparsed Gson JsonElement,
 * and turning it into a concrete type is left to the code reading it.
 */
package com.free.coins.spins.link.master.rewards.bean;

import com.google.gson.JsonElement;

import java.io.Serializable;

public class HttpBaseRespone implements Serializable {
    /**
     * It may be any JSON shape (object, array or primitive), or null when it is not set.
     */
    private JsonElement data;
    /**
     * A primitive, so it reads false until set, which a caller checking isSuccess treats as
     * failure.
     */
    private boolean success;
    private long currentTime;
    private String errKey;
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public JsonElement getData() {
        return data;
    }

    public String getErrKey() {
        return errKey;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    public void setErrKey(String errKey) {
        this.errKey = errKey;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
