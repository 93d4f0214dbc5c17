/*
 * Maps menu-group entities to and from rows of a nine-column greenDAO table. Each subclass
 * supplies its table through the DaoConfig and builds its own entity type in newEntity.
 * createTable and dropTable take the table name as a parameter. The column order in CREATE TABLE,
 * the 1-based bind indexes in bindValues and the 0-based cursor offsets in readEntity must stay
 * aligned. For example, name is column 5, bind index 6 and offset 5. An entity inserted with a
 * null id gets the rowid that SQLite assigns, and updateKeyAfterInsert writes it back.
 */
package com.lanvano.railcomcloudplatform.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import com.lanvano.railcomcloudplatform.data.dao.ModuleEntry;

/**
 * What the DAOs of the three menu-group tables share: the same columns, one table each.
 */
public abstract class ModuleEntryDao<T extends ModuleEntry> extends AbstractDao<T, Long> {

    protected ModuleEntryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** A new entity of this table with the given column values. */
    protected abstract T newEntity(Long id, String key, String code, String isOpen, String pCode, String name,
            String description, int menuType, int resourceType);

    /** Creates the table. */
    static void createTable(Database db, boolean ifNotExists, String table) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"" + table + "\" (" + //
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

    /** Drops the table. */
    static void dropTable(Database db, boolean ifExists, String table) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + table + "\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        // Statements are reused, and null fields are skipped rather than bound. Without this
        // clear, a skipped parameter would keep the previous entity's value instead of reading as
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets SQLite choose the INTEGER PRIMARY KEY
        // value.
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
        // The two int fields are always bound, which matches their NOT NULL columns.
        stmt.bindLong(8, entity.getMenuType());
        stmt.bindLong(9, entity.getResourceType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        // Wraps the Android statement so that both overloads go through the single binding path
        // above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Every read is shifted by offset. With offset 3, the id comes from cursor column 3 and
        // resourceType from column 11.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public T readEntity(Cursor cursor, int offset) {
        // Builds a fresh instance; the three-argument overload below refills an existing one. Both
        // must read the same offsets.
        T entity = newEntity( //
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
    public void readEntity(Cursor cursor, T entity, int offset) {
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
    protected final Long updateKeyAfterInsert(T entity, long rowId) {
        // rowId is the key SQLite assigned on insert. Storing it on the entity makes later update
        // or delete calls address the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(T entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(T entity) {
        // False for an entity whose id is still null, which is the case before insert when no id
        // was set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO's update calls to rewrite existing rows of this table.
        return true;
    }

}
