package com.lanvano.railcomcloudplatform.data.model.request;

public class LearnSecondTypeListReq {

    /**
     * id is a String, so a numeric id must be converted by the caller.
     */
    private String id;

    public LearnSecondTypeListReq(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public LearnSecondTypeListReq setId(String id) {
        this.id = id;
        return this;
    }
}
