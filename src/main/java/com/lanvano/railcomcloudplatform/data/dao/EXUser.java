/*
 * Plain record pairing a user id with a topic code and a correctness value under a Long id; unlike
 * the exam entities beside it, it is not Serializable and has no DAO session.
 */
package com.lanvano.railcomcloudplatform.data.dao;

public class EXUser {
    private Long id;

    private String userId;
    private String topicCode;
    /**
     * Kept as a String; nothing here parses or limits its values.
     */
    private String isCorrect;

    public EXUser(Long id, String userId, String topicCode, String isCorrect) {
        this.id = id;
        this.userId = userId;
        this.topicCode = topicCode;
        this.isCorrect = isCorrect;
    }

    public EXUser() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTopicCode() {
        return this.topicCode;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public String getIsCorrect() {
        return this.isCorrect;
    }

    public void setIsCorrect(String isCorrect) {
        this.isCorrect = isCorrect;
    }
}
