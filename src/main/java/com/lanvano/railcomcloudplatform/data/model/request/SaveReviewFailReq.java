/*
 * Pairs a remark with an integer id, both set only by the constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SaveReviewFailReq {
    private String remark;
    private int id;

    public SaveReviewFailReq(String remark, int id) {
        this.remark = remark;
        this.id = id;
    }
}
