/*
 * Maps Governs entities to the GOVERNS table. The column layout, statement binding and cursor
 * reading all come from ModuleEntryDao, so this class adds only three things: the table name, the
 * static create and drop entry points that pass that name on, and the newEntity factory. The base
 * class calls newEntity whenever it turns a cursor row into a Governs.
 */
package com.lanvano.railcomcloudplatform.dao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;

import com.lanvano.railcomcloudplatform.data.dao.Governs;

/**
 * DAO for table "GOVERNS".
*/
public class GovernsDao extends ModuleEntryDao<Governs> {

    /**
     * Quoted into the shared CREATE TABLE and DROP TABLE statements, so it must stay a valid
     * SQLite table name.
     */
    public static final String TABLENAME = "GOVERNS";

    /**
     * Properties of entity Governs.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 follow the column order that ModuleEntryDao creates, binds (ordinal plus
         * one) and reads (offset plus ordinal). Adding or moving a column means changing all of
         * these places together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property IsOpen = new Property(3, String.class, "isOpen", false, "IS_OPEN");
        public final static Property PCode = new Property(4, String.class, "pCode", false, "P_CODE");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Description = new Property(6, String.class, "description", false, "DESCRIPTION");
        /**
         * MenuType and ResourceType are primitive ints because their columns are NOT NULL, and the
         * base class reads them with no null check.
         */
        public final static Property MenuType = new Property(7, int.class, "menuType", false, "MENU_TYPE");
        public final static Property ResourceType = new Property(8, int.class, "resourceType", false, "RESOURCE_TYPE");
    }

    public GovernsDao(DaoConfig config) {
        // Passes a null DaoSession to the base constructor.
        super(config, null);
    }

    public GovernsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }

    @Override
    protected Governs newEntity(Long id, String key, String code, String isOpen, String pCode, String name,
            String description, int menuType, int resourceType) {
        // ModuleEntryDao.readEntity calls this with the nine column values in ordinal order.
        return new Governs(id, key, code, isOpen, pCode, name, description, menuType, resourceType);
    }
}
