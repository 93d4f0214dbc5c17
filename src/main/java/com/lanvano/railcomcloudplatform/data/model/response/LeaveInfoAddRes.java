/*
 * Groups what is needed to add a leave entry: an entry date plus three lists of LeaveTypeListBean
 * and one list of CoverageListBean. Setters return this for chaining, and getters hand back the
 * stored list reference itself, so adding to a list obtained from a getter changes this object
 * too.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.CoverageListBean;
import com.lanvano.railcomcloudplatform.data.model.item.LeaveTypeListBean;

import java.util.List;

public class LeaveInfoAddRes {
    /**
     * Kept as plain text; no parsing or format check happens in this class.
     */
    private String entryDate;
    private List<LeaveTypeListBean> leaveTypeList;
    /**
     * Same element type as leaveTypeList and visitItemList; the three lists are told apart only by
     * their field names.
     */
    private List<LeaveTypeListBean> maternityItemList;
    private List<LeaveTypeListBean> visitItemList;
    private List<CoverageListBean> coverageList;

    public String getEntryDate() {
        return entryDate;
    }

    public LeaveInfoAddRes setEntryDate(String entryDate) {
        this.entryDate = entryDate;
        return this;
    }

    public List<LeaveTypeListBean> getMaternityItemList() {
        return maternityItemList;
    }

    public LeaveInfoAddRes setMaternityItemList(List<LeaveTypeListBean> maternityItemList) {
        this.maternityItemList = maternityItemList;
        return this;
    }

    public List<CoverageListBean> getCoverageList() {
        return coverageList;
    }

    public LeaveInfoAddRes setCoverageList(List<CoverageListBean> coverageList) {
        this.coverageList = coverageList;
        return this;
    }

    public List<LeaveTypeListBean> getLeaveTypeList() {
        return leaveTypeList;
    }

    public LeaveInfoAddRes setLeaveTypeList(List<LeaveTypeListBean> leaveTypeList) {
        this.leaveTypeList = leaveTypeList;
        return this;
    }

    public List<LeaveTypeListBean> getVisitItemList() {
        return visitItemList;
    }

    public LeaveInfoAddRes setVisitItemList(List<LeaveTypeListBean> visitItemList) {
        this.visitItemList = visitItemList;
        return this;
    }
}
