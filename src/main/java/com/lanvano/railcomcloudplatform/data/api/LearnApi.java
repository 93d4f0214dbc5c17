package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.item.LearnFirstTypeInfo;
import com.lanvano.railcomcloudplatform.data.model.item.LearnSecondTypeList;
import com.lanvano.railcomcloudplatform.data.model.item.SYNExamGradeInfo;
import com.lanvano.railcomcloudplatform.data.model.item.SYNExamInfo;
import com.lanvano.railcomcloudplatform.data.model.item.TopicTypeCodeList;
import com.lanvano.railcomcloudplatform.data.model.request.AppDutyListReq;
import com.lanvano.railcomcloudplatform.data.model.request.ExamReportListByTypeReq;
import com.lanvano.railcomcloudplatform.data.model.request.LearnFieldInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.LearnSecondTypeListReq;
import com.lanvano.railcomcloudplatform.data.model.request.PRAExamGradeInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.PRAExamListReq;
import com.lanvano.railcomcloudplatform.data.model.request.SYNExamGradeInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.SYNExamInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.SYNSupplementaryExamGradeInfoReq;
import com.lanvano.railcomcloudplatform.data.model.request.SYNSupplementaryExamReq;
import com.lanvano.railcomcloudplatform.data.model.request.SubmitReadReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.ExamReportListByTypeRes;
import com.lanvano.railcomcloudplatform.data.model.response.LearnFieldInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.PRAExamListRes;
import com.lanvano.railcomcloudplatform.data.model.response.SYNSupplementaryExamRes;

import java.util.List;

/**
 * Every path here begins with "/app/learn/". Unlike the other API interfaces, these paths have a
 * leading slash and no "v1" segment, so a path copied from elsewhere will not match this form.
 * getSynExamList reuses PRAExamListReq and PRAExamListRes from getPraExamList. AppDutyListReq is
 * the body for getLearnFirstTypeInfo, getTopicTypeCodeList and getAllTopicInfo. Changing either
 * request class therefore changes several endpoints at once. getExamReportListByType,
 * getLearnFieldInfo, getPraExamList, getSynSupplementaryExam and getSynExamList return their
 * response types unwrapped, while the rest use BaseResponse. getAllTopicInfo yields
 * BaseResponse<Object>, so callers must convert its data themselves.
 */
public interface LearnApi {

    /**
     * 加载学习首层列表
     */
    @e.c.o(a = "/app/learn/learnFirstTypeInfo")
    b.a.r<BaseResponse<List<LearnFirstTypeInfo>>> getLearnFirstTypeInfo(@e.c.a_2 AppDutyListReq map);


    /**
     * 根据题型获取试题答题结果总结
     */
    @e.c.o(a = "/app/learn/getExamReportListByType")
    b.a.r<ExamReportListByTypeRes> getExamReportListByType(@e.c.a_2 ExamReportListByTypeReq map);


    /**
     * 分页查询学习信息
     */

    @e.c.o(a = "/app/learn/pagelearnFieldInfo")
    b.a.r<LearnFieldInfoRes> getLearnFieldInfo(@e.c.a_2 LearnFieldInfoReq map);


    /**
     * 加载学习二层列表
     */
    @e.c.o(a = "/app/learn/learnSecondTypeList")
    b.a.r<BaseResponse<List<LearnSecondTypeList>>> getLearnSecondTypeList(@e.c.a_2 LearnSecondTypeListReq map);


    /**
     * 添加实操考试成绩信息
     */
    @e.c.o(a = "/app/learn/addPRAExamGradeInfo")
    b.a.r<BaseResponse<String>> addPraExamGradeInfo(@e.c.a_2 PRAExamGradeInfoReq map);



    /**
     * 获取实操考试试题列表
     */

    @e.c.o(a = "/app/learn/getPRAExamList")
    b.a.r<PRAExamListRes> getPraExamList(@e.c.a_2 PRAExamListReq map);


    /**
     * 添加理论考试成绩信息
     */
    @e.c.o(a = "/app/learn/addSYNExamGradeInfo")
    b.a.r<BaseResponse<SYNExamGradeInfo>> addSynExamGradeInfo(@e.c.a_2 SYNExamGradeInfoReq map);

    /**
     * 获取理论考试信息
     */
    @e.c.o(a = "/app/learn/getSYNExamInfo")
    b.a.r<BaseResponse<List<SYNExamInfo>>> getSynExamInfo(@e.c.a_2 SYNExamInfoReq map);

    /**
     * 补充考试成绩录入
     */
    @e.c.o(a = "/app/learn/addSYNSupplementaryExamGradeInfo")
    b.a.r<BaseResponse<String>> addSynSupplementaryExamGradeInfo(@e.c.a_2 SYNSupplementaryExamGradeInfoReq map);



    /**
     * 获取补充考试
     */
    @e.c.o(a = "/app/learn/getSYNSupplementaryExam")
    b.a.r<SYNSupplementaryExamRes> getSynSupplementaryExam(@e.c.a_2 SYNSupplementaryExamReq map);


    /**
     * 提交已读
     */
    @e.c.o(a = "/app/learn/submitRead")
    b.a.r<BaseResponse<String>> submitRead(@e.c.a_2 SubmitReadReq map);



    /**
     * 获取题型编码列表
     */
    @e.c.o(a = "/app/learn/getTopicTypeCodeList")
    b.a.r<BaseResponse<List<TopicTypeCodeList>>> getTopicTypeCodeList(@e.c.a_2 AppDutyListReq map);

    /**
     * 获取理论考试列表
     */
    @e.c.o(a = "/app/learn/getSYNExamList")
    b.a.r<PRAExamListRes> getSynExamList(@e.c.a_2 PRAExamListReq map);



    /**
     * 获取所有试题信息
     */
    @e.c.o(a = "/app/learn/getAllTopicInfo")
    b.a.r<BaseResponse<Object>> getAllTopicInfo(@e.c.a_2 AppDutyListReq map);



}
