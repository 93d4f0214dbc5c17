/*
 * Mutable per-position state: a position index, a clicked flag and an int status, all set together
 * by the only constructor. Plain setters change each one afterwards without validation.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class NumBean {
    private int postion;
    private boolean isClick = false;
    private int staus;

    public NumBean(int postion, boolean isClick, int staus) {
        this.postion = postion;
        this.isClick = isClick;
        this.staus = staus;
    }

    public int getStaus() {
        return staus;
    }

    public void setStaus(int staus) {
        this.staus = staus;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
