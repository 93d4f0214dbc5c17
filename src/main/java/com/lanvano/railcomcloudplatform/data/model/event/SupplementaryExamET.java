/*
 * Carries an int type and a selection flag as one event object. The constructor sets both, and
 * plain setters can change them later.
 */
package com.lanvano.railcomcloudplatform.data.model.event;

public class SupplementaryExamET {
    private int type;

    private boolean isABoolean = false;

    public SupplementaryExamET(int type, boolean aBoolean) {
        this.type = type;
        isABoolean = aBoolean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isABoolean() {
        return isABoolean;
    }

    public void setABoolean(boolean ABoolean) {
        isABoolean = ABoolean;
    }
}
