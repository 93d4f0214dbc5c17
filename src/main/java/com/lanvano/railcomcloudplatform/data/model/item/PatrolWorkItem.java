/*
 * Holds one patrol work record: its identifiers, a deduction point, a deduction, a problem
 * description and a list of URL strings. Every value is stored as given, with no conversion.
 * Setters return this, so a record can be built in one chained expression.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

public class PatrolWorkItem {

    private String id;
    private String workItemCode;
    private String projectInfoCode;
    /**
     * Kept as a string, as is deduction below, so any arithmetic on points requires parsing by the
     * caller.
     */
    private String deductionPoint;
    private String deduction;
    private String problem;
    /**
     * Null until setWorkItemUrl is called; the list passed in is kept by reference, so later
     * changes to it by the caller show through here.
     */
    private List<String> workItemUrl;

    public List<String> getWorkItemUrl() {
        return workItemUrl;
    }

    /**
     * Returns this typed as PatrolWorkItem, so a chain started on a subclass loses the subclass
     * type after this call.
     */
    public PatrolWorkItem setWorkItemUrl(List<String> workItemUrl) {
        this.workItemUrl = workItemUrl;
        return this;
    }

    public String getProjectInfoCode() {
        return projectInfoCode;
    }

    public PatrolWorkItem setProjectInfoCode(String projectInfoCode) {
        this.projectInfoCode = projectInfoCode;
        return this;
    }

    public String getDeductionPoint() {
        return deductionPoint;
    }

    public PatrolWorkItem setDeductionPoint(String deductionPoint) {
        this.deductionPoint = deductionPoint;
        return this;
    }

    public String getDeduction() {
        return deduction;
    }

    public PatrolWorkItem setDeduction(String deduction) {
        this.deduction = deduction;
        return this;
    }

    public String getProblem() {
        return problem;
    }

    public PatrolWorkItem setProblem(String problem) {
        this.problem = problem;
        return this;
    }

    public String getId() {
        return id;
    }

    public PatrolWorkItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getWorkItemCode() {
        return workItemCode;
    }

    public PatrolWorkItem setWorkItemCode(String workItemCode) {
        this.workItemCode = workItemCode;
        return this;
    }
}
