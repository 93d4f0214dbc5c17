/*
 * Groups the data for a transfer request: one EmployeeVo plus three lists of TypeList entries for
 * types, reasons and duty types. Each setter returns this, so a request can be built in one
 * chained expression. The setters store the references they are given without copying, so the
 * lists stay shared with the caller.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

public class TransferRequestBean {

    private EmployeeVo employeeVo;
    private List<TypeList> typeList;
    private List<TypeList> reasonList;
    private List<TypeList> dutyTypeList;

    public EmployeeVo getEmployeeVo() {
        return employeeVo;
    }

    public TransferRequestBean setEmployeeVo(EmployeeVo employeeVo) {
        this.employeeVo = employeeVo;
        return this;
    }

    public List<TypeList> getTypeList() {
        return typeList;
    }

    public TransferRequestBean setTypeList(List<TypeList> typeList) {
        this.typeList = typeList;
        return this;
    }

    public List<TypeList> getReasonList() {
        return reasonList;
    }

    public TransferRequestBean setReasonList(List<TypeList> reasonList) {
        this.reasonList = reasonList;
        return this;
    }

    public List<TypeList> getDutyTypeList() {
        return dutyTypeList;
    }

    public TransferRequestBean setDutyTypeList(List<TypeList> dutyTypeList) {
        this.dutyTypeList = dutyTypeList;
        return this;
    }
}
