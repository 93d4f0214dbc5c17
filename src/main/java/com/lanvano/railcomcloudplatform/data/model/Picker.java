/*
 * An id and name pair that a picker can list.
 */
package com.lanvano.railcomcloudplatform.data.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * An id/name pair offered in a picker.
 */
public class Picker implements IPickerViewData {
    private String id;
    private String name;

    public Picker(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    /**
     * The picker shows the name alone; the id stays hidden and is read back with getId.
     */
    public String getPickerViewText() { return name; }
}
