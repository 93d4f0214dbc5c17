/*
 * Maps EXTopic objects to an eight-column table keyed by TOPIC_ID and, unlike the other DAOs here,
 * keeps the session it was built with. Rows are written by bindValues and read by readEntity, and
 * every entity the base class attaches is handed that session through attachEntity. The options of
 * a topic are looked up in EXTopicOptionsDao by this table's TOPIC_CODE text, not by TOPIC_ID.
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

import com.lanvano.railcomcloudplatform.data.dao.EXTopic;

/**
 * DAO for table "EXTOPIC".
*/
public class EXTopicDao extends AbstractDao<EXTopic, Long> {

    public static final String TABLENAME = "EXTOPIC";

    /**
     * Properties of entity EXTopic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * TOPIC_ID is both the key and the row id; ordinals 0 to 7 give the column order used by
         * bindValues and both readEntity methods.
         */
        public final static Property TopicId = new Property(0, Long.class, "topicId", true, "TOPIC_ID");
        public final static Property TopicKind = new Property(1, String.class, "topicKind", false, "TOPIC_KIND");
        public final static Property TopicCode = new Property(2, String.class, "topicCode", false, "TOPIC_CODE");
        /**
         * Stored as text, so ORDER BY on this column compares strings and puts "10" before "9".
         */
        public final static Property TopicScore = new Property(3, String.class, "topicScore", false, "TOPIC_SCORE");
        public final static Property TopicContent = new Property(4, String.class, "topicContent", false, "TOPIC_CONTENT");
        public final static Property Answer = new Property(5, String.class, "answer", false, "ANSWER");
        public final static Property TopicTypeName = new Property(6, String.class, "topicTypeName", false, "TOPIC_TYPE_NAME");
        public final static Property topicTypeCode = new Property(7, String.class, "topicTypeCode", false, "TOPIC_TYPE_CODE");
    }

    /**
     * Set only by the two-argument constructor; stays null when the one-argument constructor is
     * used.
     */
    private DaoSession daoSession;

    public EXTopicDao(DaoConfig config) {
        super(config);
    }

    public EXTopicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TOPIC_CODE has no index or unique constraint, so several topics may share a code.
        db.execSQL("CREATE TABLE " + constraint + "\"EXTOPIC\" (" + //
                "\"TOPIC_ID\" INTEGER PRIMARY KEY ," + // 0: topicId
                "\"TOPIC_KIND\" TEXT ," + // 1: topicKind
                "\"TOPIC_CODE\" TEXT ," + // 2: topicCode
                "\"TOPIC_SCORE\" TEXT ," + // 3: topicScore
                "\"TOPIC_CONTENT\" TEXT ," + // 4: topicContent
                "\"ANSWER\" TEXT ," + // 5: answer
                "\"TOPIC_TYPE_NAME\" TEXT ," + // 6: topicTypeName
                "\"TOPIC_TYPE_CODE\" TEXT);"); // 7: topicTypeCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXTOPIC\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EXTopic entity) {
        // Reused statements keep old bindings until cleared; without this a topic with a null
        // answer would store the previous topic's answer.
        stmt.clearBindings();

        Long topicId = entity.getTopicId();
        if (topicId != null) {
            // Binding positions are the property ordinals plus one: topicId at 1 through
            // topicTypeCode at 8.
            stmt.bindLong(1, topicId);
        }

        String topicKind = entity.getTopicKind();
        if (topicKind != null) {
            stmt.bindString(2, topicKind);
        }

        String topicCode = entity.getTopicCode();
        if (topicCode != null) {
            stmt.bindString(3, topicCode);
        }

        String topicScore = entity.getTopicScore();
        if (topicScore != null) {
            stmt.bindString(4, topicScore);
        }

        String topicContent = entity.getTopicContent();
        if (topicContent != null) {
            stmt.bindString(5, topicContent);
        }

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(6, answer);
        }

        String topicTypeName = entity.getTopicTypeName();
        if (topicTypeName != null) {
            stmt.bindString(7, topicTypeName);
        }

        String topicTypeCode = entity.getTopicTypeCode();
        if (topicTypeCode != null) {
            stmt.bindString(8, topicTypeCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EXTopic entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Lets the base class get the key from the column at offset without building a whole
        // entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public EXTopic readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first, since getLong returns 0 for NULL and a topic id
        // of 0 would pass for a real key.
        EXTopic entity = new EXTopic( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // topicId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // topicKind
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // topicCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // topicScore
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // topicContent
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // answer
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // topicTypeName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // topicTypeCode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EXTopic entity, int offset) {
        // Fills an existing object in place, overwriting all eight fields including the key.
        entity.setTopicId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTopicKind(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTopicCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTopicScore(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTopicContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAnswer(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTopicTypeName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTopicTypeCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }

    @Override
    protected final Long updateKeyAfterInsert(EXTopic entity, long rowId) {
        // Copies the row id SQLite assigned back into the entity; for example a topic inserted
        // with a null topicId when the highest row id is 4 gets 5.
        entity.setTopicId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EXTopic entity) {
        if(entity != null) {
            return entity.getTopicId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EXTopic entity) {
        // The entity must not be null here, unlike getKey.
        return entity.getTopicId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class refresh and update existing entities in place.
        return true;
    }

    @Override
    protected final void attachEntity(EXTopic entity) {
        // The base call runs first, then the entity receives the same session this DAO belongs to,
        // or null for a DAO built with one argument.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

}
