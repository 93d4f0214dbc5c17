/*
 * Bundles the nine string values that describe a to-do check task: task ID, type, business code,
 * remark, title, and the user's code, name, department and duty. The constructor fills every field
 * at once. Each setter returns the same instance, so single fields can be replaced in a chain
 * after construction. No value is checked, trimmed or converted, and nulls pass straight through
 * to the getters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class CheckMyTaskReq {

    /**
     * 任务ID
     */
    private String taskId;

    /**
     * 检查待办的类型
     */
    private String type;

    /**
     * 业务编码
     */
    private String businessCode;

    /**
     * 备注
     */
    private String remark;

    /**
     * 标题名称
     */
    private String titleName;

    /**
     * 用户编码
     */
    private String userCode;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 部门编码
     */
    private String deptCode;

    /**
     * 职务编码
     */
    private String dutyCode;

    /**
     * Arguments map to fields strictly by position: taskId, type, businessCode, remark, titleName,
     * userCode, userName, deptCode, dutyCode. All nine are strings, so the compiler cannot catch a
     * swap. Passing userName where userCode belongs, for example, would quietly store a name in
     * the code field.
     */
    public CheckMyTaskReq(String taskId, String type, String businessCode, String remark, String titleName, String userCode,
                          String userName, String deptCode, String dutyCode) {
        this.taskId = taskId;
        this.type = type;
        this.businessCode = businessCode;
        this.remark = remark;
        this.titleName = titleName;
        this.userCode = userCode;
        this.userName = userName;
        this.deptCode = deptCode;
        this.dutyCode = dutyCode;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * Returns this so that adjustments chain after construction. For example,
     * req.setTaskId("t1").setRemark("r") changes two fields on one object.
     */
    public CheckMyTaskReq setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public String getType() {
        return type;
    }

    public CheckMyTaskReq setType(String type) {
        this.type = type;
        return this;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public CheckMyTaskReq setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public CheckMyTaskReq setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getTitleName() {
        return titleName;
    }

    public CheckMyTaskReq setTitleName(String titleName) {
        this.titleName = titleName;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public CheckMyTaskReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public CheckMyTaskReq setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public CheckMyTaskReq setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getDutyCode() {
        return dutyCode;
    }

    public CheckMyTaskReq setDutyCode(String dutyCode) {
        this.dutyCode = dutyCode;
        return this;
    }
}
