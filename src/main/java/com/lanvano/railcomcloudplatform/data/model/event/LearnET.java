/*
 * Carries a selection flag and an int selection type as one event object. Both are public fields
 * set by the constructor, and getters and setters also reach them.
 */
package com.lanvano.railcomcloudplatform.data.model.event;

public class LearnET {

    public LearnET(boolean aBoolean, int type) {
        isABoolean = aBoolean;
        this.type = type;
    }

    /**
     * 选中返回
     */
   public boolean isABoolean = false;

    /**
     * 选中类型
     */
    public int type;

    public boolean isABoolean() {
        return isABoolean;
    }

    public void setABoolean(boolean ABoolean) {
        isABoolean = ABoolean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
