/*
 * Details of one leave: type, cause, start and end time, duration, remark, and two values carried
 * as strings, crossYear and multipleBirth. All fields are read-only and null until filled. The
 * duration is stored as given rather than derived from the two times.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class LeaveInfo {
    private String crossYear;
    private String duration;
    private String endedTime;
    private String leaveCause;
    private String leaveType;
    private String multipleBirth;
    private String remark;
    private String startTime;

    public String getCrossYear() { return crossYear; }
    public String getDuration() { return duration; }
    public String getEndedTime() { return endedTime; }
    public String getLeaveCause() { return leaveCause; }
    public String getLeaveType() { return leaveType; }
    public String getMultipleBirth() { return multipleBirth; }
    public String getRemark() { return remark; }
    public String getStartTime() { return startTime; }
}
