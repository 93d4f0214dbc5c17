/*
 * Holds one dispatch record for a user: the old and now company, department, duty and employee
 * type, each code with its display name, plus status, times, remarks, files and several loosely
 * typed fields. Every field has a plain getter and setter that stores the value unchecked. Nothing
 * ties one field to another, so a code and its name can disagree. The class overrides neither
 * equals nor hashCode, so two instances with identical values are still distinct in sets and maps.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class CityDispatchInfo {

    /**
     * An int, so an unset id reads as 0 while every other field reads as null.
     */
    private int id;
    private String userCode;
    private String dispatchCode;
    /**
     * The fields from here through nowEmpType form old/now pairs; the matching names are declared
     * further down.
     */
    private String oldCompanyCode;
    private String oldDeptCode;
    private String oldDutyCode;
    private String oldEmpType;
    /**
     * Unlike oldCompanyCode this is typed Object, so its getter returns whatever was set and
     * callers must check the runtime type before casting; nowCompanyName has the same shape.
     */
    private Object nowCompanyCode;
    private String nowDeptCode;
    private String nowDutyCode;
    private String nowEmpType;
    /**
     * Times are stored as strings; nothing here parses them or checks their format.
     */
    private String dispatchTime;
    /**
     * status and statusName are set independently; neither setter updates the other.
     */
    private String status;
    /**
     * fileCode and fileUrls are stored separately, and nothing here keeps them consistent.
     */
    private String fileCode;
    private String remark;
    /**
     * disCause and disType are Object-typed, like the cause and type fields below; a caller gets
     * back exactly the reference it stored and must cast it.
     */
    private Object disCause;
    private Object disType;
    private String createTime;
    private String oldCompanyName;
    private Object nowCompanyName;
    private String oldDeptName;
    private String nowDeptName;
    private String oldDutyName;
    private String nowDutyName;
    private String oldEmpTypeName;
    private String nowEmpTypeName;
    private String statusName;
    /**
     * These Object fields carry no element type, so code reading them has to check their runtime
     * type before use, and any of them may be null.
     */
    private Object causes;
    private Object types;
    private Object fileUrls;
    private Object sefList;
    private Object causeNames;
    private Object typeNames;
    /**
     * userName is independent of userCode; setting one does not fill the other.
     */
    private String userName;
    /**
     * The getter and setter pairs below only read or assign their field; none of them validates,
     * copies or converts the value.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getDispatchCode() {
        return dispatchCode;
    }

    public void setDispatchCode(String dispatchCode) {
        this.dispatchCode = dispatchCode;
    }

    public String getOldCompanyCode() {
        return oldCompanyCode;
    }

    public void setOldCompanyCode(String oldCompanyCode) {
        this.oldCompanyCode = oldCompanyCode;
    }

    public String getOldDeptCode() {
        return oldDeptCode;
    }

    public void setOldDeptCode(String oldDeptCode) {
        this.oldDeptCode = oldDeptCode;
    }

    public String getOldDutyCode() {
        return oldDutyCode;
    }

    public void setOldDutyCode(String oldDutyCode) {
        this.oldDutyCode = oldDutyCode;
    }

    public String getOldEmpType() {
        return oldEmpType;
    }

    public void setOldEmpType(String oldEmpType) {
        this.oldEmpType = oldEmpType;
    }

    /**
     * Returns the same Object reference last passed to setNowCompanyCode, or null if it was never
     * set.
     */
    public Object getNowCompanyCode() {
        return nowCompanyCode;
    }

    public void setNowCompanyCode(Object nowCompanyCode) {
        this.nowCompanyCode = nowCompanyCode;
    }

    public String getNowDeptCode() {
        return nowDeptCode;
    }

    public void setNowDeptCode(String nowDeptCode) {
        this.nowDeptCode = nowDeptCode;
    }

    public String getNowDutyCode() {
        return nowDutyCode;
    }

    public void setNowDutyCode(String nowDutyCode) {
        this.nowDutyCode = nowDutyCode;
    }

    public String getNowEmpType() {
        return nowEmpType;
    }

    public void setNowEmpType(String nowEmpType) {
        this.nowEmpType = nowEmpType;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(String dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFileCode() {
        return fileCode;
    }

    public void setFileCode(String fileCode) {
        this.fileCode = fileCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Object getDisCause() {
        return disCause;
    }

    public void setDisCause(Object disCause) {
        this.disCause = disCause;
    }

    public Object getDisType() {
        return disType;
    }

    public void setDisType(Object disType) {
        this.disType = disType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOldCompanyName() {
        return oldCompanyName;
    }

    public void setOldCompanyName(String oldCompanyName) {
        this.oldCompanyName = oldCompanyName;
    }

    public Object getNowCompanyName() {
        return nowCompanyName;
    }

    public void setNowCompanyName(Object nowCompanyName) {
        this.nowCompanyName = nowCompanyName;
    }

    public String getOldDeptName() {
        return oldDeptName;
    }

    public void setOldDeptName(String oldDeptName) {
        this.oldDeptName = oldDeptName;
    }

    public String getNowDeptName() {
        return nowDeptName;
    }

    public void setNowDeptName(String nowDeptName) {
        this.nowDeptName = nowDeptName;
    }

    public String getOldDutyName() {
        return oldDutyName;
    }

    public void setOldDutyName(String oldDutyName) {
        this.oldDutyName = oldDutyName;
    }

    public String getNowDutyName() {
        return nowDutyName;
    }

    public void setNowDutyName(String nowDutyName) {
        this.nowDutyName = nowDutyName;
    }

    public String getOldEmpTypeName() {
        return oldEmpTypeName;
    }

    public void setOldEmpTypeName(String oldEmpTypeName) {
        this.oldEmpTypeName = oldEmpTypeName;
    }

    public String getNowEmpTypeName() {
        return nowEmpTypeName;
    }

    public void setNowEmpTypeName(String nowEmpTypeName) {
        this.nowEmpTypeName = nowEmpTypeName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public Object getCauses() {
        return causes;
    }

    /**
     * Replaces the stored reference outright; passing null clears it.
     */
    public void setCauses(Object causes) {
        this.causes = causes;
    }

    public Object getTypes() {
        return types;
    }

    public void setTypes(Object types) {
        this.types = types;
    }

    public Object getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(Object fileUrls) {
        this.fileUrls = fileUrls;
    }

    public Object getSefList() {
        return sefList;
    }

    public void setSefList(Object sefList) {
        this.sefList = sefList;
    }

    public Object getCauseNames() {
        return causeNames;
    }

    public void setCauseNames(Object causeNames) {
        this.causeNames = causeNames;
    }

    public Object getTypeNames() {
        return typeNames;
    }

    public void setTypeNames(Object typeNames) {
        this.typeNames = typeNames;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
