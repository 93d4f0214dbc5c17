/*
 * Request body for a person search by partial name within one company. Both values come in through
 * the constructor, and chained setters can replace them.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class vagueSeekPersonReq {

    private String companyCode;
    /**
     * Stored exactly as passed; there is no trimming or empty check here.
     */
    private String vagueName;

    public vagueSeekPersonReq(String companyCode, String vagueName) {
        this.companyCode = companyCode;
        this.vagueName = vagueName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public vagueSeekPersonReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getVagueName() {
        return vagueName;
    }

    public vagueSeekPersonReq setVagueName(String vagueName) {
        this.vagueName = vagueName;
        return this;
    }
}
