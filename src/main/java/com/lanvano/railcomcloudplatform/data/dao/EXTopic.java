package com.lanvano.railcomcloudplatform.data.dao;

import com.lanvano.railcomcloudplatform.dao.EXTopicDao;
import com.lanvano.railcomcloudplatform.dao.EXTopicOptionsDao;
import com.lanvano.railcomcloudplatform.dao.DaoSession;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Exam topic entity. Its options are looked up by topicCode, not by topicId.
 */
public class EXTopic implements Serializable {
    /**
     * Changing this value stops previously serialized topics from being read back.
     */
    static final long serialVersionUID = 42L;

    /**
     * Transient, so it is not serialized and reads back as false.
     */
    private transient boolean isClick = false;

    private Long topicId;

    private String topicKind;
    /**
     * 题目code
     */
    private String topicCode;
    private String topicScore;
    private String topicContent;
    /**
     * 答案
     */
    private String answer;
    private String topicTypeName;
    private String topicTypeCode;
    /**
     * Null until the first getOptions call, and again after resetOptions.
     */
    private List<EXTopicOptions> options;

    /** Used to resolve relations */
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    private transient EXTopicDao myDao;

    public EXTopic(Long topicId, String topicKind,
                   String topicCode, String topicScore, String topicContent,
                   String answer, String topicTypeName, String topicTypeCode) {
        this.topicId = topicId;
        this.topicKind = topicKind;
        this.topicCode = topicCode;
        this.topicScore = topicScore;
        this.topicContent = topicContent;
        this.answer = answer;
        this.topicTypeName = topicTypeName;
        this.topicTypeCode = topicTypeCode;
    }

    public EXTopic() {
    }

    public Long getTopicId() {
        return this.topicId;
    }

    public void setTopicId(Long topicId) {
        this.topicId = topicId;
    }

    public String getTopicKind() {
        return this.topicKind;
    }

    public void setTopicKind(String topicKind) {
        this.topicKind = topicKind;
    }

    public String getTopicCode() {
        return this.topicCode;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public String getTopicScore() {
        return this.topicScore;
    }

    public void setTopicScore(String topicScore) {
        this.topicScore = topicScore;
    }

    public String getTopicContent() {
        return this.topicContent;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public String getAnswer() {
        return this.answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getTopicTypeName() {
        return this.topicTypeName;
    }

    public void setTopicTypeName(String topicTypeName) {
        this.topicTypeName = topicTypeName;
    }

    public String getTopicTypeCode() {
        return this.topicTypeCode;
    }

    public void setTopicTypeCode(String topicTypeCode) {
        this.topicTypeCode = topicTypeCode;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<EXTopicOptions> getOptions() {
        // The query runs outside the lock. If two threads race, the first list assigned is kept
        // and the other is dropped.
        if (options == null) {
            final DaoSession daoSession = this.daoSession;
            // A topic created with new and never attached throws here rather than returning an
            // empty list.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EXTopicOptionsDao targetDao = daoSession.getEXTopicOptionsDao();
            List<EXTopicOptions> optionsNew = targetDao
              ._queryEXTopic_Options(topicCode);
            synchronized (this) {
                if (options == null) {
                    options = optionsNew;
                }
            }
        }
        return options;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetOptions() {
        options = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must be attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must be attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must be attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public boolean getIsClick() {
        return this.isClick;
    }

    public void setIsClick(boolean isClick) {
        this.isClick = isClick;
    }


    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity, after which delete, refresh and update throw.
        myDao = daoSession != null ? daoSession.getEXTopicDao() : null;
    }


}
