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
    @retrofit2.http.POST("/app/learn/learnFirstTypeInfo")
    io.reactivex.Single<BaseResponse<List<LearnFirstTypeInfo>>> getLearnFirstTypeInfo(@retrofit2.http.Body AppDutyListReq map);


    /**
     * 根据题型获取试题答题结果总结
     */
    @retrofit2.http.POST("/app/learn/getExamReportListByType")
    io.reactivex.Single<ExamReportListByTypeRes> getExamReportListByType(@retrofit2.http.Body ExamReportListByTypeReq map);


    /**
     * 分页查询学习信息
     */

    @retrofit2.http.POST("/app/learn/pagelearnFieldInfo")
    io.reactivex.Single<LearnFieldInfoRes> getLearnFieldInfo(@retrofit2.http.Body LearnFieldInfoReq map);


    /**
     * 加载学习二层列表
     */
    @retrofit2.http.POST("/app/learn/learnSecondTypeList")
    io.reactivex.Single<BaseResponse<List<LearnSecondTypeList>>> getLearnSecondTypeList(@retrofit2.http.Body LearnSecondTypeListReq map);


    /**
     * 添加实操考试成绩信息
     */
    @retrofit2.http.POST("/app/learn/addPRAExamGradeInfo")
    io.reactivex.Single<BaseResponse<String>> addPraExamGradeInfo(@retrofit2.http.Body PRAExamGradeInfoReq map);



    /**
     * 获取实操考试试题列表
     */

    @retrofit2.http.POST("/app/learn/getPRAExamList")
    io.reactivex.Single<PRAExamListRes> getPraExamList(@retrofit2.http.Body PRAExamListReq map);


    /**
     * 添加理论考试成绩信息
     */
    @retrofit2.http.POST("/app/learn/addSYNExamGradeInfo")
    io.reactivex.Single<BaseResponse<SYNExamGradeInfo>> addSynExamGradeInfo(@retrofit2.http.Body SYNExamGradeInfoReq map);

    /**
     * 获取理论考试信息
     */
    @retrofit2.http.POST("/app/learn/getSYNExamInfo")
    io.reactivex.Single<BaseResponse<List<SYNExamInfo>>> getSynExamInfo(@retrofit2.http.Body SYNExamInfoReq map);

    /**
     * 补充考试成绩录入
     */
    @retrofit2.http.POST("/app/learn/addSYNSupplementaryExamGradeInfo")
    io.reactivex.Single<BaseResponse<String>> addSynSupplementaryExamGradeInfo(@retrofit2.http.Body SYNSupplementaryExamGradeInfoReq map);



    /**
     * 获取补充考试
     */
    @retrofit2.http.POST("/app/learn/getSYNSupplementaryExam")
    io.reactivex.Single<SYNSupplementaryExamRes> getSynSupplementaryExam(@retrofit2.http.Body SYNSupplementaryExamReq map);


    /**
     * 提交已读
     */
    @retrofit2.http.POST("/app/learn/submitRead")
    io.reactivex.Single<BaseResponse<String>> submitRead(@retrofit2.http.Body SubmitReadReq map);



    /**
     * 获取题型编码列表
     */
    @retrofit2.http.POST("/app/learn/getTopicTypeCodeList")
    io.reactivex.Single<BaseResponse<List<TopicTypeCodeList>>> getTopicTypeCodeList(@retrofit2.http.Body AppDutyListReq map);

    /**
     * 获取理论考试列表
     */
    @retrofit2.http.POST("/app/learn/getSYNExamList")
    io.reactivex.Single<PRAExamListRes> getSynExamList(@retrofit2.http.Body PRAExamListReq map);



    /**
     * 获取所有试题信息
     */
    @retrofit2.http.POST("/app/learn/getAllTopicInfo")
    io.reactivex.Single<BaseResponse<Object>> getAllTopicInfo(@retrofit2.http.Body AppDutyListReq map);



}
