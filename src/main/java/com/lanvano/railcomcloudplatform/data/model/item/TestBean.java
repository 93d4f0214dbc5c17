/*
 * Holds one numbered question's state: its Topic, whether it was done and answered right, and the
 * answer texts recorded for it. It implements Serializable so the whole object can be passed
 * around.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.io.Serializable;


public class TestBean implements Serializable {
    private Topic topic;
    /**
     * Both flags start false, so a new bean counts as neither done nor right until the setters are
     * called.
     */
    private boolean isDo = false;
    private boolean isRight = false;
    private int no;
    private String simpleAnswer;
    private String judgeAnswer;

    /**
     * Sets only the number; topic and both answers stay null.
     */
    public TestBean(int no) {
        this.no = no;
    }

    public Topic getTopic() {
        return topic;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public boolean isRight() {
        return isRight;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    public boolean isDo() {
        return isDo;
    }

    public void setDo(boolean aDo) {
        isDo = aDo;
    }

    public static final String SIMPLE = "S";
    public static final String MULTIPLE = "M";
    public static final String JUDGE = "J";

    public String getSimpleAnswer() {
        return simpleAnswer;
    }

    public String getJudgeAnswer() {
        return judgeAnswer;
    }

    public void setJudgeAnswer(String judgeAnswer) {
        this.judgeAnswer = judgeAnswer;
    }

    public void setSimpleAnswer(String simpleAnswer) {
        this.simpleAnswer = simpleAnswer;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

}
