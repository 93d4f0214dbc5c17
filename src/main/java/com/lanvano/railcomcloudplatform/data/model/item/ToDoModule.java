/*
 * Pairs an int resource id with either an int name id or a String name; the other one stays 0 or
 * null.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class ToDoModule {

    public int resId;
    public int nameId;
    public String name;

    public ToDoModule(int resId, int nameId) {
        this.resId = resId;
        this.nameId = nameId;
    }

    public ToDoModule(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }
}
