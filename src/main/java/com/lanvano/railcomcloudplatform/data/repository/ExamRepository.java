/*
 * Wraps the learning and exam endpoints of LearnApi as RxJava Singles for the rest of the app.
 * Each public method passes its request to one API call and composes the shared ResponseHelper
 * transformer onto the reply. Some methods then map the resulting content to its row list. Each
 * sets subscribeOn(Schedulers.io()), so the network work runs on the IO scheduler once a caller
 * subscribes, and nothing is sent before that. The single repository instance is built lazily by
 * getInstance and keeps the API and the transformer for the life of the process.
 */
package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.LearnApi;
import com.lanvano.railcomcloudplatform.data.model.item.ExamReportListByType;
import com.lanvano.railcomcloudplatform.data.model.item.LearnFieldInfo;
import com.lanvano.railcomcloudplatform.data.model.item.LearnFirstTypeInfo;
import com.lanvano.railcomcloudplatform.data.model.item.LearnSecondTypeList;
import com.lanvano.railcomcloudplatform.data.model.item.PRAExamList;
import com.lanvano.railcomcloudplatform.data.model.item.SYNExamGradeInfo;
import com.lanvano.railcomcloudplatform.data.model.item.SYNExamInfo;
import com.lanvano.railcomcloudplatform.data.model.item.SYNSupplementaryExam;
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
import com.lanvano.railcomcloudplatform.data.model.response.ExamReportListByTypeRes;
import com.lanvano.railcomcloudplatform.data.model.response.LearnFieldInfoRes;
import com.lanvano.railcomcloudplatform.data.model.response.PRAExamListRes;
import com.lanvano.railcomcloudplatform.data.model.response.SYNSupplementaryExamRes;

import java.util.List;

public class ExamRepository {
    /**
     * Volatile so that the unlocked read in getInstance never sees a repository another thread has
     * only partly built.
     */
    private static volatile ExamRepository instance;
    private final LearnApi api;
    /**
     * Obtained from ResponseHelper.getInstance with the application context; every method composes
     * its transformResponse or transformResponseWithCode onto the API reply.
     */
    private ResponseHelper transformer;

    /**
     * Only the first call builds the instance; the api and application passed on later calls are
     * ignored and the existing repository is returned. The outer null check skips locking once the
     * instance exists. The inner check stops two threads that both saw null from building two
     * repositories.
     */
    public static ExamRepository getInstance(LearnApi api, Application application) {
        if (instance == null) {
            synchronized (ExamRepository.class) {
                if (instance == null) {
                    instance = new ExamRepository(api, application);
                }
            }
        }
        return instance;
    }

    private ExamRepository(LearnApi api, Application application) {
        // Throws NullPointerException on a null api or application before anything is assigned, so
        // no half-initialised singleton is ever stored.
        this.api = Preconditions.checkNotNull(api);
        this.transformer = ResponseHelper.getInstance(Preconditions.checkNotNull(application).getApplicationContext());
    }

    /**
     * Sent only when the returned Single is subscribed; each new subscription issues a fresh
     * request.
     */
    public Single<List<LearnFirstTypeInfo>> getLearnFirstTypes(AppDutyListReq req) {
        return api.getLearnFirstTypeInfo(req)
                .compose(transformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    public Single<List<LearnSecondTypeList>> getLearnSecondTypes(LearnSecondTypeListReq req) {
        return api.getLearnSecondTypeList(req)
                .compose(transformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * After the transformer the value is the response's Content, and only its rows list reaches
     * the caller.
     */
    public Single<List<LearnFieldInfo>> getLearnFields(LearnFieldInfoReq req) {
        return api.getLearnFieldInfo(req)
                .compose(transformer.transformResponse())
                .map(LearnFieldInfoRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }

    public Single<String> submitRead(SubmitReadReq req) {
        return api.submitRead(req)
                .compose(transformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    public Single<List<TopicTypeCodeList>> getTopicTypeCodes(AppDutyListReq req) {
        return api.getTopicTypeCodeList(req)
                .compose(transformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    public Single<List<PRAExamList>> getPraExams(PRAExamListReq req) {
        return api.getPraExamList(req)
                .compose(transformer.transformResponse())
                .map(PRAExamListRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Takes the same PRAExamListReq and row type as getPraExams but calls getSynExamList on the
     * API.
     */
    public Single<List<PRAExamList>> getPraExamsAlternate(PRAExamListReq req) {
        return api.getSynExamList(req)
                .compose(transformer.transformResponse())
                .map(PRAExamListRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }

    public Single<List<SYNSupplementaryExam>> getSynSupplementaryExams(SYNSupplementaryExamReq req) {
        return api.getSynSupplementaryExam(req)
                .compose(transformer.transformResponse())
                .map(SYNSupplementaryExamRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }

    public Single<List<SYNExamInfo>> getSynExamInfos(SYNExamInfoReq req) {
        return api.getSynExamInfo(req)
                .compose(transformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Unlike the other methods here, this composes transformResponseWithCode rather than
     * transformResponse.
     */
    public Single<SYNExamGradeInfo> getSynExamGrade(SYNExamGradeInfoReq req) {
        return api.addSynExamGradeInfo(req)
                .compose(transformer.transformResponseWithCode())
                .subscribeOn(Schedulers.io());
    }

    public Single<String> getPraExamGrade(PRAExamGradeInfoReq req) {
        return api.addPraExamGradeInfo(req)
                .compose(transformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    public Single<String> getSynSupplementaryExamGrade(SYNSupplementaryExamGradeInfoReq req) {
        return api.addSynSupplementaryExamGradeInfo(req)
                .compose(transformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    public Single<List<ExamReportListByType>> getExamReportsByType(ExamReportListByTypeReq req) {
        return api.getExamReportListByType(req)
                .compose(transformer.transformResponse())
                .map(ExamReportListByTypeRes.Content::getRows)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Calls getAllTopicInfo and hands the transformed payload on untyped, as Object.
     */
    public Single<Object> getDutyRecord(AppDutyListReq req) {
        return api.getAllTopicInfo(req)
                .compose(transformer.transformResponse())
                .subscribeOn(Schedulers.io());
    }

}
