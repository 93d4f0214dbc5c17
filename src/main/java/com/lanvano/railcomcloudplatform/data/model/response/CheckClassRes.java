/*
 * A class entry with code and name, display name, company code, absenteeism and serious-late
 * values, a list of time entries, a separate string of times and a work count. Some fields have
 * only a setter, some only a getter, and classCode has neither.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.TimeListBean;
import java.util.List;

public class CheckClassRes {
    private String absenteeism;
    private String classCode;
    private String className;
    private String companyCode;
    private String displayName;
    private String seriousLate;
    /**
     * timeList holds the entries as objects, and timeLists holds a separate string; setting one
     * does not change the other.
     */
    private List<TimeListBean> timeList;
    private String timeLists;
    /**
     * Can only be read here and starts at 0.
     */
    private int workNum;

    public String getAbsenteeism() { return absenteeism; }
    public String getClassName() { return className; }
    public String getSeriousLate() { return seriousLate; }
    public List<TimeListBean> getTimeList() { return timeList; }
    public int getWorkNum() { return workNum; }
    public void setAbsenteeism(String absenteeism) { this.absenteeism = absenteeism; }
    public void setClassName(String className) { this.className = className; }
    public void setCompanyCode(String companyCode) { this.companyCode = companyCode; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public void setSeriousLate(String seriousLate) { this.seriousLate = seriousLate; }
    public void setTimeList(List<TimeListBean> timeList) { this.timeList = timeList; }
    public void setTimeLists(String timeLists) { this.timeLists = timeLists; }
}
