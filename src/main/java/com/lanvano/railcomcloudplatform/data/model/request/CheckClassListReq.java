/*
 * Carries a class name and a company code for a check-class list query. The constructor sets both,
 * and the chained setters can change either one later.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

/**
 * Description : 检查分类清单列表
 */
public class CheckClassListReq {

    /**
     * 分类名称
     */
    private String className;

    /**
     * 公司编码
     */
    private String companyCode;

    /**
     * Both arguments are strings, so swapping them compiles. The first is always stored as
     * className and the second as companyCode.
     */
    public CheckClassListReq(String className, String companyCode) {
        this.className = className;
        this.companyCode = companyCode;
    }

    public String getClassName() {
        return className;
    }

    public CheckClassListReq setClassName(String className) {
        this.className = className;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public CheckClassListReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }
}
