package com.lanvano.railcomcloudplatform.data.model;

/**
 * An id/name pair offered in a picker.
 */
public class Picker {
    private String id;
    private String name;

    public Picker(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() { return id; }
    public String getName() { return name; }
}
