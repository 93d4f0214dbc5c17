/*
 * A top-level category with an id and a name, plus a click flag that starts false and that
 * setClick changes in place.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class LearnFirstTypeInfo {
    private boolean click;
    private String id;
    private String name;

    public boolean isClick() { return click; }
    public String getId() { return id; }
    public String getName() { return name; }
    public void setClick(boolean click) { this.click = click; }
}
