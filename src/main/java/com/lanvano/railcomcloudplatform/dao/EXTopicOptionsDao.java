/*
 * Maps EXTopicOptions rows, four columns keyed by OPTION_ID, and answers the lookup of all options
 * carrying a given topic code. bindValues and readEntity move values between entity and row in
 * column order, and the inserted row id is written back to the entity. The lookup builds its query
 * once, caches it in a field shared by all threads, and gives each call a per-thread copy with the
 * code bound.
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
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import com.lanvano.railcomcloudplatform.data.dao.EXTopicOptions;

/**
 * DAO for table "EXTOPIC_OPTIONS".
*/
public class EXTopicOptionsDao extends AbstractDao<EXTopicOptions, Long> {

    public static final String TABLENAME = "EXTOPIC_OPTIONS";

    /**
     * Properties of entity EXTopicOptions.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property OptionId = new Property(0, Long.class, "optionId", true, "OPTION_ID");
        /**
         * Links an option to an EXTopic through that topic's topicCode text, not its numeric id.
         */
        public final static Property TopicCode = new Property(1, String.class, "topicCode", false, "TOPIC_CODE");
        public final static Property OptionVal = new Property(2, String.class, "optionVal", false, "OPTION_VAL");
        public final static Property OptionKey = new Property(3, String.class, "optionKey", false, "OPTION_KEY");
    }

    /**
     * Built lazily by the first lookup and reused afterwards; its creation is guarded by
     * synchronized on this DAO.
     */
    private Query<EXTopicOptions> eXTopic_OptionsQuery;

    public EXTopicOptionsDao(DaoConfig config) {
        super(config);
    }

    public EXTopicOptionsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TOPIC_CODE has no index, so each lookup by code scans the whole table.
        db.execSQL("CREATE TABLE " + constraint + "\"EXTOPIC_OPTIONS\" (" + //
                "\"OPTION_ID\" INTEGER PRIMARY KEY ," + // 0: optionId
                "\"TOPIC_CODE\" TEXT ," + // 1: topicCode
                "\"OPTION_VAL\" TEXT ," + // 2: optionVal
                "\"OPTION_KEY\" TEXT);"); // 3: optionKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXTOPIC_OPTIONS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EXTopicOptions entity) {
        // Clears the previous entity's bindings so a null field is written as NULL.
        stmt.clearBindings();

        Long optionId = entity.getOptionId();
        if (optionId != null) {
            stmt.bindLong(1, optionId);
        }

        String topicCode = entity.getTopicCode();
        if (topicCode != null) {
            stmt.bindString(2, topicCode);
        }

        String optionVal = entity.getOptionVal();
        if (optionVal != null) {
            stmt.bindString(3, optionVal);
        }

        String optionKey = entity.getOptionKey();
        if (optionKey != null) {
            stmt.bindString(4, optionKey);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EXTopicOptions entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public EXTopicOptions readEntity(Cursor cursor, int offset) {
        // isNull guards each read because getLong gives 0 for NULL.
        EXTopicOptions entity = new EXTopicOptions( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // optionId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // topicCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // optionVal
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // optionKey
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EXTopicOptions entity, int offset) {
        entity.setOptionId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTopicCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOptionVal(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOptionKey(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(EXTopicOptions entity, long rowId) {
        // Example: an option inserted with a null optionId into a table whose highest row id is 12
        // receives 13 here.
        entity.setOptionId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EXTopicOptions entity) {
        if(entity != null) {
            return entity.getOptionId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EXTopicOptions entity) {
        // Needs a non-null entity, unlike getKey.
        return entity.getOptionId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "options" to-many relationship of EXTopic. */
    public List<EXTopicOptions> _queryEXTopic_Options(String topicCode) {
        // Only the one-time build is locked; two threads arriving together still end up sharing a
        // single query.
        synchronized (this) {
            if (eXTopic_OptionsQuery == null) {
                QueryBuilder<EXTopicOptions> queryBuilder = queryBuilder();
                // The null is a placeholder replaced on each call by setParameter; it gives the
                // query its one parameter.
                queryBuilder.where(Properties.TopicCode.eq(null));
                eXTopic_OptionsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a copy owned by the calling thread, so setting the parameter here
        // does not disturb another thread's copy.
        Query<EXTopicOptions> query = eXTopic_OptionsQuery.forCurrentThread();
        // A null topicCode gives TOPIC_CODE = NULL, which SQL never treats as true, so the result
        // is an empty list.
        query.setParameter(0, topicCode);
        return query.list();
    }

}
