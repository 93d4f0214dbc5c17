/*
 * Maps EXUser rows, four columns keyed by _id, between Java objects and SQLite. bindValues writes
 * an entity's fields in column order, readEntity builds or refills an entity from a cursor, and
 * updateKeyAfterInsert stores the row id SQLite assigns. A row ties a user id to a topic code and
 * an isCorrect value, all kept as text with no constraint linking them to the topic tables.
 */
package com.lanvano.railcomcloudplatform.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import com.lanvano.railcomcloudplatform.data.dao.EXUser;

/**
 * DAO for table "EXUSER".
*/
public class EXUserDao extends AbstractDao<EXUser, Long> {

    public static final String TABLENAME = "EXUSER";

    /**
     * Properties of entity EXUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 give the column order; the key column is named _id, while USER_ID holds
         * a separate text value.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property USER_ID = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property TOPIC_CODE = new Property(2, String.class, "topicCode", false, "TOPIC_CODE");
        public final static Property IsCorrect = new Property(3, String.class, "isCorrect", false, "IS_CORRECT");
    }

    public EXUserDao(DaoConfig config) {
        super(config);
    }

    public EXUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No UNIQUE constraint covers USER_ID and TOPIC_CODE, so the same user and topic may
        // appear in several rows.
        db.execSQL("CREATE TABLE " + constraint + "\"EXUSER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT ," + // 1: userId
                "\"TOPIC_CODE\" TEXT ," + // 2: topicCode
                "\"IS_CORRECT\" TEXT);"); // 3: isCorrect
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXUSER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EXUser entity) {
        // Statement reuse would otherwise let a null field keep the prior entity's bound value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String topicCode = entity.getTopicCode();
        if (topicCode != null) {
            stmt.bindString(3, topicCode);
        }

        String isCorrect = entity.getIsCorrect();
        if (isCorrect != null) {
            // Binding index 4 matches ordinal 3; each bind index is the ordinal plus one.
            stmt.bindString(4, isCorrect);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EXUser entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks the first column of this entity in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public EXUser readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull because getLong returns 0 for NULL, which would read
        // as a real id.
        EXUser entity = new EXUser( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // topicCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // isCorrect
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EXUser entity, int offset) {
        // Overwrites all four fields of the given object, including its id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTopicCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsCorrect(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(EXUser entity, long rowId) {
        // Example: the first row in an empty table gets row id 1, so the entity's id becomes 1 and
        // that value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EXUser entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EXUser entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True, so the base class may refresh and update these entities in place.
        return true;
    }

}
