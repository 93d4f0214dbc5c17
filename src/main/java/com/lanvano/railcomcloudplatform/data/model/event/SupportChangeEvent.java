/*
 * Reports a change to one support entry, identified by supportId, where show says whether that
 * entry has been deleted. The constructor sets both values.
 */
package com.lanvano.railcomcloudplatform.data.model.event;

public class SupportChangeEvent {
    /**
     * 0 代表当前没有被删除 1 代表当前被删除了
     */
    private int show;
    private String supportId;

    public SupportChangeEvent(int show, String supportId) {
        this.show = show;
        this.supportId = supportId;
    }

    public int getShow() {
        return show;
    }

    public SupportChangeEvent setShow(int show) {
        this.show = show;
        return this;
    }

    public String getSupportId() {
        return supportId;
    }

    public void setSupportId(String supportId) {
        this.supportId = supportId;
    }
}
