/*
 * Pairs a flag with a GuestCheckInfoRes result so both travel as one event object. The constructor
 * sets both values, and chained setters can replace either one.
 */
package com.lanvano.railcomcloudplatform.data.model.event;

import com.lanvano.railcomcloudplatform.data.model.response.GuestCheckInfoRes;

public class GuestCheckInfoEvent {
    /**
     * The false initializer is always overwritten by the constructor argument, so the flag only
     * changes from that value when setABoolean runs.
     */
    public boolean isABoolean = false;
    public GuestCheckInfoRes res;

    public GuestCheckInfoEvent(boolean aBoolean, GuestCheckInfoRes res) {
        isABoolean = aBoolean;
        this.res = res;
    }

    public boolean isABoolean() {
        return isABoolean;
    }

    public GuestCheckInfoEvent setABoolean(boolean ABoolean) {
        isABoolean = ABoolean;
        return this;
    }

    public GuestCheckInfoRes getRes() {
        return res;
    }

    public GuestCheckInfoEvent setRes(GuestCheckInfoRes res) {
        this.res = res;
        return this;
    }
}
