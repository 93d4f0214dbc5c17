/*
 * Pairs a company code with a user name for a person search. The constructor sets both, and the
 * chained setters can replace either one later.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class CheckvagueSeekPersonReq {


    private String companyCode;
    private String userName;

    /**
     * The order is companyCode, then userName. The two strings are stored as given, with no
     * trimming or null check.
     */
    public CheckvagueSeekPersonReq(String companyCode, String userName) {
        this.companyCode = companyCode;
        this.userName = userName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public CheckvagueSeekPersonReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public CheckvagueSeekPersonReq setUserName(String userName) {
        this.userName = userName;
        return this;
    }

}
