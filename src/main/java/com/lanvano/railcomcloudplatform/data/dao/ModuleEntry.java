/*
 * Holds one row's nine column values as mutable fields behind getters and setters. Subclasses add
 * only constructors, and ModuleEntryDao reads and writes every field through these accessors in a
 * fixed column order. The full constructor builds an entity from a cursor row, while the empty one
 * leaves every field unset for setters to fill, as readEntity(cursor, entity, offset) does.
 */
package com.lanvano.railcomcloudplatform.data.dao;

/**
 * A sub-module of one menu group (personnel, matter, governs), kept in that group's table for the
 * group's hub screen.
 */
public abstract class ModuleEntry {
    /**
     * A null id marks the entity as unsaved: ModuleEntryDao.hasKey checks for null, and insert
     * sets the id from the SQLite row id.
     */
    private Long id;
    private String key;
    private String code;
    /**
     * Kept as text, not a boolean; nothing in this class interprets its value.
     */
    private String isOpen;
    private String pCode;
    private String name;
    private String description;
    /**
     * With the empty constructor these ints start at 0, and 0 is what gets stored if no setter
     * runs.
     */
    private int menuType;
    private int resourceType;

    /**
     * The argument order matches column order 0 to 8, which each DAO's newEntity relies on when
     * passing cursor values through.
     */
    protected ModuleEntry(Long id, String key, String code, String isOpen, String pCode, String name, String description, int menuType, int resourceType) {
        this.id = id;
        this.key = key;
        this.code = code;
        this.isOpen = isOpen;
        this.pCode = pCode;
        this.name = name;
        this.description = description;
        this.menuType = menuType;
        this.resourceType = resourceType;
    }

    protected ModuleEntry() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIsOpen() {
        return this.isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getPCode() {
        return this.pCode;
    }

    public void setPCode(String pCode) {
        this.pCode = pCode;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getMenuType() {
        return this.menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public int getResourceType() {
        return this.resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }
}
