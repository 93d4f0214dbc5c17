package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * Section title row of a list; type tells the section, count the rows under it.
 */
public class TitleBean {
    private Object type;
    private int count;

    public TitleBean() {
    }

    public TitleBean(int count) {
        this.count = count;
    }

    public TitleBean(String type, int count) {
        this.type = type;
        this.count = count;
    }

    public Object getType() { return type; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
