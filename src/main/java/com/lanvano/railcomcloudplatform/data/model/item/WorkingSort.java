package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * Group header of the workbench tiles.
 */
public class WorkingSort {
    public String name;

    public WorkingSort(String name) {
        this.name = name;
    }
}
