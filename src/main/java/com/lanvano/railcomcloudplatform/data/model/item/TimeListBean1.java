/*
 * Holds four time strings set through the constructor. It has no accessors, so the constructor is
 * the only place this code sets them.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class TimeListBean1 {
    private String startTime;
    private String endedTime;
    private String earlyTime;
    private String lateTime;

    public TimeListBean1(String startTime, String endedTime, String earlyTime, String lateTime) {
        this.startTime = startTime;
        this.endedTime = endedTime;
        this.earlyTime = earlyTime;
        this.lateTime = lateTime;
    }
}
