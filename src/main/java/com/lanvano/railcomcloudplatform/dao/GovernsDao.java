package com.lanvano.railcomcloudplatform.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.lanvano.railcomcloudplatform.data.dao.Governs;

/**
 * DAO for table "GOVERNS".
*/
public class GovernsDao extends AbstractDao<Governs, Long> {

    public static final String TABLENAME = "GOVERNS";

    /**
     * Properties of entity Governs.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property IsOpen = new Property(3, String.class, "isOpen", false, "IS_OPEN");
        public final static Property PCode = new Property(4, String.class, "pCode", false, "P_CODE");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Description = new Property(6, String.class, "description", false, "DESCRIPTION");
        public final static Property MenuType = new Property(7, int.class, "menuType", false, "MENU_TYPE");
        public final static Property ResourceType = new Property(8, int.class, "resourceType", false, "RESOURCE_TYPE");
    }

    public GovernsDao(DaoConfig config) {
        super(config);
    }

    public GovernsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GOVERNS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEY\" TEXT ," + // 1: key
                "\"CODE\" TEXT ," + // 2: code
                "\"IS_OPEN\" TEXT ," + // 3: isOpen
                "\"P_CODE\" TEXT ," + // 4: pCode
                "\"NAME\" TEXT ," + // 5: name
                "\"DESCRIPTION\" TEXT ," + // 6: description
                "\"MENU_TYPE\" INTEGER NOT NULL ," + // 7: menuType
                "\"RESOURCE_TYPE\" INTEGER NOT NULL);"); // 8: resourceType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOVERNS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Governs entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }

        String isOpen = entity.getIsOpen();
        if (isOpen != null) {
            stmt.bindString(4, isOpen);
        }

        String pCode = entity.getPCode();
        if (pCode != null) {
            stmt.bindString(5, pCode);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
        stmt.bindLong(8, entity.getMenuType());
        stmt.bindLong(9, entity.getResourceType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Governs entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }

        String isOpen = entity.getIsOpen();
        if (isOpen != null) {
            stmt.bindString(4, isOpen);
        }

        String pCode = entity.getPCode();
        if (pCode != null) {
            stmt.bindString(5, pCode);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
        stmt.bindLong(8, entity.getMenuType());
        stmt.bindLong(9, entity.getResourceType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Governs readEntity(Cursor cursor, int offset) {
        Governs entity = new Governs( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // isOpen
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // description
            cursor.getInt(offset + 7), // menuType
            cursor.getInt(offset + 8) // resourceType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Governs entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsOpen(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMenuType(cursor.getInt(offset + 7));
        entity.setResourceType(cursor.getInt(offset + 8));
     }

    @Override
    protected final Long updateKeyAfterInsert(Governs entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Governs entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Governs entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
