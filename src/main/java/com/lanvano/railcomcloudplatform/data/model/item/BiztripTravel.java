/*
 * A business trip's reason, duration, and start and end times, all read-only strings; the duration
 * is stored as given, not computed from the two times.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class BiztripTravel {
    private String businessCause;
    private String duration;
    private String endedTime;
    private String startTime;

    public String getBusinessCause() { return businessCause; }
    public String getDuration() { return duration; }
    public String getEndedTime() { return endedTime; }
    public String getStartTime() { return startTime; }
}
