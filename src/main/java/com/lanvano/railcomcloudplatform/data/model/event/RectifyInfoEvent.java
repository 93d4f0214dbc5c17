/*
 * Carries a show flag, a position and a list of InspectionOrderdetailsItem entries as one event
 * object. It is built with the implicit no-argument constructor and then filled through chained
 * setters.
 */
package com.lanvano.railcomcloudplatform.data.model.event;

import com.lanvano.railcomcloudplatform.data.model.item.InspectionOrderdetailsItem;

import java.util.List;

public class RectifyInfoEvent {

    /**
     * show starts false, position starts 0 and list starts null, and each keeps that value until
     * its setter runs.
     */
    private boolean show;

   private int position;

    private List<InspectionOrderdetailsItem> list;


    public boolean isShow() {
        return show;
    }

    public RectifyInfoEvent setShow(boolean show) {
        this.show = show;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public RectifyInfoEvent setPosition(int position) {
        this.position = position;
        return this;
    }

    public List<InspectionOrderdetailsItem> getList() {
        return list;
    }

    public RectifyInfoEvent setList(List<InspectionOrderdetailsItem> list) {
        this.list = list;
        return this;
    }
}
