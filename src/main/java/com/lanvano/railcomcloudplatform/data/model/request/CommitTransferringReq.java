/*
 * Describes one transfer submission: company and supplier codes and names, the sending user, the
 * grid, a remark, the receiving user, and the list of CommittedTransferringCommodity lines. The
 * object is built with the default constructor and filled through chained setters. Four fields
 * carry Gson SerializedName annotations, so their JSON keys differ from the Java names used by the
 * accessors. The other fields, including callInCode and callInName, use their field names as keys.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class CommitTransferringReq {

    /**
     * 公司编码
     */
    private String companyCode;

    /**
     * 供应商编码
     */
    private String supportCode;

    /**
     * (调出用户编码)
     */
    @SerializedName("callOutCode")
    private String userCode;

    /**
     * (调出用户名)
     */
    @SerializedName("callOutName")
    private String userName;

    /**
     * (网格编码)
     */
    @SerializedName("gridCode")
    private String gridding;

    /**
     * 网格名称
     */
    @SerializedName("gridName")
    private String griddingName;

    /**
     * 备注信息
     */
    private String remark;

    /**
     * 公司名
     */
    private String companyName;

    /**
     * 供应商名
     */
    private String supportName;

    /**
     * 调入人code
     */
    private String callInCode;

    /**
     * 调入人name
     */
    private String callInName;

    // The list is held by reference. setItems does not copy it, so later changes to the caller's
    // list appear in this request.
    private List<CommittedTransferringCommodity> items;

    public List<CommittedTransferringCommodity> getItems() {
        return items;
    }

    public CommitTransferringReq setItems(List<CommittedTransferringCommodity> items) {
        this.items = items;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public CommitTransferringReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public CommitTransferringReq setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    // Because of the annotation on the field, Gson writes and reads this value under the key
    // callOutCode, not userCode. Renaming the Java field does not change the JSON key, but editing
    // the annotation does.
    public CommitTransferringReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    // Gson serializes this value under callOutName. The Java name userName exists only in code.
    public CommitTransferringReq setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getGridding() {
        return gridding;
    }

    // Stored in gridding but carried in JSON as gridCode. CommitUsingReq has a gridding field
    // without the annotation, so the two classes emit different keys for what the code calls the
    // same property.
    public CommitTransferringReq setGridding(String gridding) {
        this.gridding = gridding;
        return this;
    }

    public String getGriddingName() {
        return griddingName;
    }

    // Appears in JSON as gridName, per the annotation on griddingName.
    public CommitTransferringReq setGriddingName(String griddingName) {
        this.griddingName = griddingName;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public CommitTransferringReq setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public CommitTransferringReq setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getSupportName() {
        return supportName;
    }

    public CommitTransferringReq setSupportName(String supportName) {
        this.supportName = supportName;
        return this;
    }

    public String getCallInCode() {
        return callInCode;
    }

    // callInCode has no SerializedName annotation, so Gson uses the field name itself as the key.
    // Renaming this field would therefore change the JSON.
    public CommitTransferringReq setCallInCode(String callInCode) {
        this.callInCode = callInCode;
        return this;
    }

    public String getCallInName() {
        return callInName;
    }

    public CommitTransferringReq setCallInName(String callInName) {
        this.callInName = callInName;
        return this;
    }
}
