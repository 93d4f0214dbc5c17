package com.lanvano.railcomcloudplatform.data.model;

/**
 * An id/name pair offered in a picker.
 */
public class Picker implements com.contrarywind.interfaces.IPickerViewData {
    private String id;
    private String name;

    public Picker(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getPickerViewText() { return name; }
}
