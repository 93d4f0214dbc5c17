/*
 * Bundles a selection flag with two lists of different item types, qt and wx, as described in
 * their field comments, into one event object. The only constructor takes all three values, and
 * chained setters let a receiver replace any of them.
 */
package com.lanvano.railcomcloudplatform.data.model.event;

import com.lanvano.railcomcloudplatform.data.model.item.OtherUserListItem;
import com.lanvano.railcomcloudplatform.data.model.item.WithoutUserListItem;

import java.util.List;

public class IncreaseCheckingEvent {
    /**
     * 选中返回
     */
    public boolean isABoolean = false;

    /**
     * 带入名额
     */
    private List<OtherUserListItem> qt;

    /**
     * 不带入名额
     */
    private List<WithoutUserListItem> wx;

    /**
     * Stores the caller's list references as they are, so later changes to those lists show
     * through getQt and getWx.
     */
    public IncreaseCheckingEvent(boolean aBoolean, List<OtherUserListItem> qt, List<WithoutUserListItem> wx) {
        isABoolean = aBoolean;
        this.qt = qt;
        this.wx = wx;
    }

    public boolean isABoolean() {
        return isABoolean;
    }

    public IncreaseCheckingEvent setABoolean(boolean ABoolean) {
        isABoolean = ABoolean;
        return this;
    }

    public List<OtherUserListItem> getQt() {
        return qt;
    }

    public IncreaseCheckingEvent setQt(List<OtherUserListItem> qt) {
        this.qt = qt;
        return this;
    }

    public List<WithoutUserListItem> getWx() {
        return wx;
    }

    public IncreaseCheckingEvent setWx(List<WithoutUserListItem> wx) {
        this.wx = wx;
        return this;
    }
}
