/*
 * Holds a work code, a user code and a list of rectify items. Only the work code is set at
 * construction; the other two are filled in afterwards through chained setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.lanvano.railcomcloudplatform.data.model.item.RectifyListItem;

import java.util.List;

public class SaveRectifyReq {
    private String workCode;
    private String userCode;
    private List<RectifyListItem> rectifyList;

    /**
     * userCode and rectifyList stay null until their setters are called.
     */
    public SaveRectifyReq(String workCode) {
        this.workCode = workCode;
    }

    public String getWorkCode() {
        return workCode;
    }

    public SaveRectifyReq setWorkCode(String workCode) {
        this.workCode = workCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public SaveRectifyReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public List<RectifyListItem> getRectifyList() {
        return rectifyList;
    }

    public SaveRectifyReq setRectifyList(List<RectifyListItem> rectifyList) {
        this.rectifyList = rectifyList;
        return this;
    }

}
