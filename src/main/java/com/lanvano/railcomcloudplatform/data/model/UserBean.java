/*
 * Holds the signed-in user's profile as 23 string fields and carries it through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two lists must stay in step. There are only
 * getters, so an instance made with the no-argument constructor keeps every field null.
 */
package com.lanvano.railcomcloudplatform.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The logged-in user, as the login reply carries it. Parcelable so the cache can hold it.
 */
public class UserBean implements Parcelable {
    private String userCode;
    private String userName;
    private String phone;
    private String jobNumber;
    private String identity;
    private String companyCode;
    private String companyName;
    private String supportCode;
    private String supportName;
    private String deptCode;
    private String postCode;
    private String dutyCode;
    private String dutyName;
    private String gridding;
    private String griddingName;
    private String platformLib;
    private String updatePwd;
    private String resourceAddr;
    private String inspectUploadPath;
    private String workPlanUploadPath;
    private String humanrUploadPath;
    private String securityPatrolPath;
    private String matterUploadPath;

    /**
     * Android uses this to rebuild instances from a Parcel: createFromParcel hands off to the
     * Parcel constructor, and newArray gives an array of nulls of the asked length.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) { return new UserBean(in); }

        @Override
        public UserBean[] newArray(int size) { return new UserBean[size]; }
    };

    /**
     * Gives an empty instance with every field null, for use where no Parcel is at hand.
     */
    public UserBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel strings carry no
     * names, so swapping or skipping one line here shifts every later value into the wrong field;
     * for example, reading phone before userName would put the name into phone.
     */
    protected UserBean(Parcel in) {
        userCode = in.readString();
        userName = in.readString();
        phone = in.readString();
        jobNumber = in.readString();
        identity = in.readString();
        companyCode = in.readString();
        companyName = in.readString();
        supportCode = in.readString();
        supportName = in.readString();
        deptCode = in.readString();
        postCode = in.readString();
        dutyCode = in.readString();
        dutyName = in.readString();
        gridding = in.readString();
        griddingName = in.readString();
        platformLib = in.readString();
        updatePwd = in.readString();
        resourceAddr = in.readString();
        inspectUploadPath = in.readString();
        workPlanUploadPath = in.readString();
        humanrUploadPath = in.readString();
        securityPatrolPath = in.readString();
        matterUploadPath = in.readString();
    }

    /**
     * Writes every field as a string, in the order the Parcel constructor reads them. A null field
     * is written as a null string and read back as null. Any new field must be added at the same
     * position here and there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userCode);
        dest.writeString(userName);
        dest.writeString(phone);
        dest.writeString(jobNumber);
        dest.writeString(identity);
        dest.writeString(companyCode);
        dest.writeString(companyName);
        dest.writeString(supportCode);
        dest.writeString(supportName);
        dest.writeString(deptCode);
        dest.writeString(postCode);
        dest.writeString(dutyCode);
        dest.writeString(dutyName);
        dest.writeString(gridding);
        dest.writeString(griddingName);
        dest.writeString(platformLib);
        dest.writeString(updatePwd);
        dest.writeString(resourceAddr);
        dest.writeString(inspectUploadPath);
        dest.writeString(workPlanUploadPath);
        dest.writeString(humanrUploadPath);
        dest.writeString(securityPatrolPath);
        dest.writeString(matterUploadPath);
    }

    /**
     * Returns zero because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    public String getUserCode() { return userCode; }
    public String getUserName() { return userName; }
    public String getPhone() { return phone; }
    public String getJobNumber() { return jobNumber; }
    public String getIdentity() { return identity; }
    public String getCompanyCode() { return companyCode; }
    public String getCompanyName() { return companyName; }
    public String getSupportCode() { return supportCode; }
    public String getSupportName() { return supportName; }
    public String getDeptCode() { return deptCode; }
    public String getPostCode() { return postCode; }
    public String getDutyCode() { return dutyCode; }
    public String getDutyName() { return dutyName; }
    public String getGridding() { return gridding; }
    public String getGriddingName() { return griddingName; }
    public String getPlatformLib() { return platformLib; }
    public String getUpdatePwd() { return updatePwd; }
    public String getResourceAddr() { return resourceAddr; }
    public String getInspectUploadPath() { return inspectUploadPath; }
    public String getWorkPlanUploadPath() { return workPlanUploadPath; }
    public String getHumanrUploadPath() { return humanrUploadPath; }
    public String getSecurityPatrolPath() { return securityPatrolPath; }
    public String getMatterUploadPath() { return matterUploadPath; }
}
