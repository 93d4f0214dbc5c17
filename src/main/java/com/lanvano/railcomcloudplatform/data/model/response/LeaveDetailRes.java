/*
 * Holds the detail view of one leave record: the LeaveInfo itself, a list of SefListItem entries
 * and the attached file URLs, with setters that return this so all three can be set in one chained
 * expression.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.LeaveInfo;
import com.lanvano.railcomcloudplatform.data.model.item.SefListItem;

import java.util.List;

public class LeaveDetailRes {
    private LeaveInfo employeeLeaveInfoApp;
    private List<SefListItem> sefList;
    /**
     * A single String rather than a list, so splitting several URLs apart is left to whoever reads
     * it.
     */
    private String fileUrls;


    public List<SefListItem> getSefList() {
        return sefList;
    }

    public LeaveDetailRes setSefList(List<SefListItem> sefList) {
        this.sefList = sefList;
        return this;
    }

    public LeaveInfo getEmployeeLeaveInfoApp() {
        return employeeLeaveInfoApp;
    }

    public LeaveDetailRes setEmployeeLeaveInfoApp(LeaveInfo employeeLeaveInfoApp) {
        this.employeeLeaveInfoApp = employeeLeaveInfoApp;
        return this;
    }

    public String getFileUrls() {
        return fileUrls;
    }

    public LeaveDetailRes setFileUrls(String fileUrls) {
        this.fileUrls = fileUrls;
        return this;
    }
}
