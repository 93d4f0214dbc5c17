package com.lanvano.railcomcloudplatform.data.dao;

/**
 * A sub-module of the "personnel" menu group, kept for the personnel screen.
 */
public class Personnel extends ModuleEntry {

    public Personnel(Long id, String key, String code, String isOpen, String pCode, String name, String description, int menuType, int resourceType) {
        super(id, key, code, isOpen, pCode, name, description, menuType, resourceType);
    }

    public Personnel() {
    }
}
