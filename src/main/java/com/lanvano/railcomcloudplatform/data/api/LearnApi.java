/*
 * Declares Retrofit calls for learning and exam content: the first- and second-level learning
 * catalogues, paged learning material, topic type codes and all topics, theory, practical and
 * supplementary exam lists, result uploads, report summaries by topic type, and read marks. Each
 * method POSTs its request object as the body and returns a Single that emits one parsed reply or
 * an error. Most replies come wrapped in BaseResponse, while the report, paged-learning, exam-list
 * and supplementary-exam queries map straight to their own response types.
 */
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
import io.reactivex.Single;

import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every path here begins with a slash, and Retrofit resolves such a path against the host root of
 * the base URL, dropping any path the base URL carries. For a base URL whose path is /api/,
 * submitRead is sent to /app/learn/submitRead on that host, not /api/app/learn/submitRead, whereas
 * a relative path such as v1/app/leave/checkHolidays keeps the /api/ prefix. getSynExamList reuses
 * the practical exam types PRAExamListReq and PRAExamListRes. getAllTopicInfo yields
 * BaseResponse<Object>, so its payload is not bound to a model type.
 */
public interface LearnApi {

    /**
     * 加载学习首层列表
     */
    @POST("/app/learn/learnFirstTypeInfo")
    Single<BaseResponse<List<LearnFirstTypeInfo>>> getLearnFirstTypeInfo(@Body AppDutyListReq map);


    /**
     * 根据题型获取试题答题结果总结
     */
    @POST("/app/learn/getExamReportListByType")
    Single<ExamReportListByTypeRes> getExamReportListByType(@Body ExamReportListByTypeReq map);


    /**
     * 分页查询学习信息
     */

    @POST("/app/learn/pagelearnFieldInfo")
    Single<LearnFieldInfoRes> getLearnFieldInfo(@Body LearnFieldInfoReq map);


    /**
     * 加载学习二层列表
     */
    @POST("/app/learn/learnSecondTypeList")
    Single<BaseResponse<List<LearnSecondTypeList>>> getLearnSecondTypeList(@Body LearnSecondTypeListReq map);


    /**
     * 添加实操考试成绩信息
     */
    @POST("/app/learn/addPRAExamGradeInfo")
    Single<BaseResponse<String>> addPraExamGradeInfo(@Body PRAExamGradeInfoReq map);



    /**
     * 获取实操考试试题列表
     */

    @POST("/app/learn/getPRAExamList")
    Single<PRAExamListRes> getPraExamList(@Body PRAExamListReq map);


    /**
     * 添加理论考试成绩信息
     */
    @POST("/app/learn/addSYNExamGradeInfo")
    Single<BaseResponse<SYNExamGradeInfo>> addSynExamGradeInfo(@Body SYNExamGradeInfoReq map);

    /**
     * 获取理论考试信息
     */
    @POST("/app/learn/getSYNExamInfo")
    Single<BaseResponse<List<SYNExamInfo>>> getSynExamInfo(@Body SYNExamInfoReq map);

    /**
     * 补充考试成绩录入
     */
    @POST("/app/learn/addSYNSupplementaryExamGradeInfo")
    Single<BaseResponse<String>> addSynSupplementaryExamGradeInfo(@Body SYNSupplementaryExamGradeInfoReq map);



    /**
     * 获取补充考试
     */
    @POST("/app/learn/getSYNSupplementaryExam")
    Single<SYNSupplementaryExamRes> getSynSupplementaryExam(@Body SYNSupplementaryExamReq map);


    /**
     * 提交已读
     */
    @POST("/app/learn/submitRead")
    Single<BaseResponse<String>> submitRead(@Body SubmitReadReq map);



    /**
     * 获取题型编码列表
     */
    @POST("/app/learn/getTopicTypeCodeList")
    Single<BaseResponse<List<TopicTypeCodeList>>> getTopicTypeCodeList(@Body AppDutyListReq map);

    /**
     * 获取理论考试列表
     */
    @POST("/app/learn/getSYNExamList")
    Single<PRAExamListRes> getSynExamList(@Body PRAExamListReq map);



    /**
     * 获取所有试题信息
     */
    @POST("/app/learn/getAllTopicInfo")
    Single<BaseResponse<Object>> getAllTopicInfo(@Body AppDutyListReq map);



}
