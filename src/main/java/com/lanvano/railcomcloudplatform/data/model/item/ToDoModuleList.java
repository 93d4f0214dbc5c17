package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

public class ToDoModuleList {
    public List<ToDoModule> toDoModules;

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public ToDoModuleList(List<ToDoModule> toDoModules) {
        this.toDoModules = toDoModules;
    }
}
