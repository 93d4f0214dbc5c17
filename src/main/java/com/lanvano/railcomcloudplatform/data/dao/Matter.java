package com.lanvano.railcomcloudplatform.data.dao;

/**
 * A sub-module of the "matter" menu group, kept for the materials screen.
 */
public class Matter extends ModuleEntry {

    public Matter(Long id, String key, String code, String isOpen, String pCode, String name, String description, int menuType, int resourceType) {
        super(id, key, code, isOpen, pCode, name, description, menuType, resourceType);
    }

    public Matter() {
    }
}
