/*
 * Holds the same six query values as OtherOrWithoutMemberListLikeReq: company code, department
 * items, type, user name, group code and identity. The constructor sets all of them. Each value
 * can be read with its getter or replaced with a setter that returns this object, which allows
 * calls such as setType(t).setUserName(n).
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.lanvano.railcomcloudplatform.data.model.item.DeptListItem;

import java.util.ArrayList;

public class OtherOrWithoutMemberListReq {
    private String companyCode;
    /**
     * Refers to the list that was passed in, not a copy, so any change made to that list after
     * construction is seen here too.
     */
    private ArrayList<DeptListItem> depts;
    private String type;
    private String userName;
    private String groupCode;
    private String identity;

    public OtherOrWithoutMemberListReq(String companyCode, ArrayList<DeptListItem> depts, String type, String userName, String groupCode, String identity) {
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

    /**
     * Setters return this instead of void, so a caller can update several fields in one chained
     * statement.
     */
    public OtherOrWithoutMemberListReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public ArrayList<DeptListItem> getDepts() {
        return depts;
    }

    public OtherOrWithoutMemberListReq setDepts(ArrayList<DeptListItem> depts) {
        this.depts = depts;
        return this;
    }

    public String getType() {
        return type;
    }

    public OtherOrWithoutMemberListReq setType(String type) {
        this.type = type;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public OtherOrWithoutMemberListReq setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public OtherOrWithoutMemberListReq setGroupCode(String groupCode) {
        this.groupCode = groupCode;
        return this;
    }

    public String getIdentity() {
        return identity;
    }

    public OtherOrWithoutMemberListReq setIdentity(String identity) {
        this.identity = identity;
        return this;
    }
}
