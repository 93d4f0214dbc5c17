/*
 * Carries the values of a member-list query: company code, a list of department items, type, user
 * name, group code and identity. The constructor fills all six fields at once. Each field has a
 * getter and a setter, and the setter returns this same object, so several changes can be chained
 * in one expression.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.lanvano.railcomcloudplatform.data.model.item.DeptListItem;

import java.util.ArrayList;

public class OtherOrWithoutMemberListLikeReq {
    private String companyCode;
    /**
     * Holds the caller's list itself, not a copy, so adding or removing items in that list later
     * also changes this request; it is null if null was passed in.
     */
    private ArrayList<DeptListItem> depts;
    private String type;
    private String userName;
    private String groupCode;
    private String identity;

    /**
     * All six parameters are taken as given, with nothing checked, so null or empty values are
     * stored unchanged.
     */
    public OtherOrWithoutMemberListLikeReq(String companyCode, ArrayList<DeptListItem> depts, String type, String userName, String groupCode, String identity) {
        this.companyCode = companyCode;
        this.depts = depts;
        this.type = type;
        this.userName = userName;
        this.groupCode = groupCode;
        this.identity = identity;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public OtherOrWithoutMemberListLikeReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public ArrayList<DeptListItem> getDepts() {
        return depts;
    }

    public OtherOrWithoutMemberListLikeReq setDepts(ArrayList<DeptListItem> depts) {
        this.depts = depts;
        return this;
    }

    public String getType() {
        return type;
    }

    public OtherOrWithoutMemberListLikeReq setType(String type) {
        this.type = type;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public OtherOrWithoutMemberListLikeReq setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public OtherOrWithoutMemberListLikeReq setGroupCode(String groupCode) {
        this.groupCode = groupCode;
        return this;
    }

    public String getIdentity() {
        return identity;
    }

    public OtherOrWithoutMemberListLikeReq setIdentity(String identity) {
        this.identity = identity;
        return this;
    }
}
