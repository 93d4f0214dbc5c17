/*
 * Employee details as plain strings, grouped mostly in code and name pairs for company,
 * department, duty and employee type, plus empName, identity and subCenterCode. There is no
 * constructor besides the default one, so every field starts null and is filled through setters
 * that each return this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 员工信息
 */

public class EmployeeVo {
    private String companyCode;
    private String companyName;
    /**
     * deptCode and deptName are stored separately; setting one never updates the other.
     */
    private String deptCode;
    private String deptName;
    private String dutyCode;
    private String dutyName;
    private String empName;
    /**
     * empType and empTypeName are likewise independent, so callers must set both to keep them
     * consistent.
     */
    private String empType;
    private String empTypeName;
    /**
     * Held as a String like the rest; no format is checked.
     */
    private String identity;
    /**
     * subCenterCode has no matching name field in this class.
     */
    private String subCenterCode;

    public String getCompanyCode() {
        return companyCode;
    }

    public EmployeeVo setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public EmployeeVo setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public EmployeeVo setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public EmployeeVo setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getDutyCode() {
        return dutyCode;
    }

    public EmployeeVo setDutyCode(String dutyCode) {
        this.dutyCode = dutyCode;
        return this;
    }

    public String getDutyName() {
        return dutyName;
    }

    public EmployeeVo setDutyName(String dutyName) {
        this.dutyName = dutyName;
        return this;
    }

    public String getEmpName() {
        return empName;
    }

    public EmployeeVo setEmpName(String empName) {
        this.empName = empName;
        return this;
    }

    public String getEmpType() {
        return empType;
    }

    public EmployeeVo setEmpType(String empType) {
        this.empType = empType;
        return this;
    }

    public String getEmpTypeName() {
        return empTypeName;
    }

    public EmployeeVo setEmpTypeName(String empTypeName) {
        this.empTypeName = empTypeName;
        return this;
    }

    public String getIdentity() {
        return identity;
    }

    public EmployeeVo setIdentity(String identity) {
        this.identity = identity;
        return this;
    }

    public String getSubCenterCode() {
        return subCenterCode;
    }

    public EmployeeVo setSubCenterCode(String subCenterCode) {
        this.subCenterCode = subCenterCode;
        return this;
    }
}
