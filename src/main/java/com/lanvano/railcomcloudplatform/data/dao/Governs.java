package com.lanvano.railcomcloudplatform.data.dao;

/**
 * A sub-module of the "governs" menu group, kept for the government-enterprise screen.
 */
public class Governs extends ModuleEntry {

    public Governs(Long id, String key, String code, String isOpen, String pCode, String name, String description, int menuType, int resourceType) {
        super(id, key, code, isOpen, pCode, name, description, menuType, resourceType);
    }

    public Governs() {
    }
}
