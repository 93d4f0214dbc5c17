/*
 * An exam with its code, name, duration and count, holding a list of topics, each of which holds
 * its options. The data nests downwards: TopicBean holds TopicListBean entries, and each of those
 * holds OptionsBean key and value pairs. Every level has getters only.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

public class TopicBean {
    private String examCode;
    /**
     * Is a double, unlike the int per-topic score.
     */
    private double examCount;
    private int examDuration;
    private String examName;
    private List<TopicBean.TopicListBean> topicList;

    public String getExamCode() { return examCode; }
    public double getExamCount() { return examCount; }
    public int getExamDuration() { return examDuration; }
    public String getExamName() { return examName; }
    public List<TopicBean.TopicListBean> getTopicList() { return topicList; }

    public static class TopicListBean {
        private String answer;
        /**
         * Stays null until set, so check it before iterating.
         */
        private List<TopicBean.TopicListBean.OptionsBean> options;
        private String topicCode;
        private String topicContent;
        private String topicKind;
        private int topicScore;
        private String topicTypeName;

        public String getAnswer() { return answer; }
        public List<TopicBean.TopicListBean.OptionsBean> getOptions() { return options; }
        public String getTopicCode() { return topicCode; }
        public String getTopicContent() { return topicContent; }
        public String getTopicKind() { return topicKind; }
        public int getTopicScore() { return topicScore; }
        public String getTopicTypeName() { return topicTypeName; }

        public static class OptionsBean {
            /**
             * Each option is a key and a text value, both strings.
             */
            private String optionKey;
            private String optionVal;

            public String getOptionKey() { return optionKey; }
            public String getOptionVal() { return optionVal; }
        }
    }
}
