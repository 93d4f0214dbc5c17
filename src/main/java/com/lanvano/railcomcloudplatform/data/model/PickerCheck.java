/*
 * A named list entry with a tick state that setChecked changes in place, so every list holding
 * this same object sees the new state.
 */
package com.lanvano.railcomcloudplatform.data.model;

/**
 * A picker entry that can be ticked.
 */
public class PickerCheck {
    private String id;
    private String name;
    private boolean checked;

    public PickerCheck(String id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
    }

    public String getName() { return name; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
