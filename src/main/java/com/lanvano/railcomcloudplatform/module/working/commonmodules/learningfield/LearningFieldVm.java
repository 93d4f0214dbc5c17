package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield;

import android.app.Application;
import android.arch.lifecycle.j;

import b.a.a.b.a_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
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
import com.lanvano.railcomcloudplatform.data.repository.ExamRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UploadRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

/**
 * Each loader publishes loading, then either success with the result or an error with the parsed
 * message and null data, each to its own field. Every loader assigns disposable, so it refers to
 * the subscription of the most recent call only.
 */
public class LearningFieldVm extends BaseRequestViewModel {


    /**
     * One field per request so screens observing different requests never receive each other's
     * results.
     */
    public j<Resource<List<LearnFirstTypeInfo>>> firstTypeInfo = new j<>();
    public j<Resource<List<LearnSecondTypeList>>> secondTypeList = new j<>();
    public j<Resource<List<LearnFieldInfo>>> learnFieldInfo = new j<>();
    public j<Resource<String>> readResult = new j<>();
    public j<Resource<String>> readStatus = new j<>();
    public j<Resource<List<TopicTypeCodeList>>> topicTypeCodes = new j<>();

    public j<Resource<List<PRAExamList>>> praExamList = new j<>();
    public j<Resource<List<PRAExamList>>> praExamListV2 = new j<>();
    public j<Resource<List<SYNSupplementaryExam>>> supplementaryExamList = new j<>();
    public j<Resource<List<SYNExamInfo>>> synExamList = new j<>();
    public j<Resource<SYNExamGradeInfo>> synExamGrade = new j<>();
    public j<Resource<String>> praExamGrade = new j<>();
    public j<Resource<String>> supplementaryExamGrade = new j<>();
    public j<Resource<List<ExamReportListByType>>> examReportList = new j<>();
    public j<Resource<List<ExamReportListByType>>> examReportListV2 = new j<>();
    public j<Resource<Object>> dutyStatus = new j<>();



    /**
     * learningApi holds the ExamRepository that serves every request below. examRepository,
     * despite its name, holds the UploadRepository.
     */
    private ExamRepository learningApi;

    private final UserRepository userRepository;

    private final ResponseHelper errorParser;
    private final UploadRepository examRepository;

    public LearningFieldVm(Application application, UserRepository userRepo, UploadRepository examRepository, ExamRepository learningRepo) {
        super(application);

        this.userRepository = Preconditions.checkNotNull(userRepo);
        errorParser = ResponseHelper.getInstance(context);
        this.examRepository = Preconditions.checkNotNull(examRepository);
        this.learningApi = Preconditions.checkNotNull(learningRepo);
    }

    public void loadFirstTypeInfo() {
        // The request is built only after the cached user arrives, so companyCode is the one
        // stored at call time, not at construction.
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) userBean -> {
                    String companyCode = userBean.getCompanyCode();
                    AppDutyListReq req = new AppDutyListReq(companyCode);
                    return learningApi.getLearnFirstTypes(req);
                }))
                .a(a_2.a())
                .a((f_2<b.a.b.b_2>) d -> firstTypeInfo.b(Resource.loadingWithData(null)))
                .a((f_2<List>) list -> {
                            firstTypeInfo.b(Resource.success(list));
                        },
                        (f_2<Throwable>) e -> firstTypeInfo.b(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }

    /**
     * The only loader that does not read the cached user; the request depends on firstTypeCode
     * alone.
     */
    public void loadSecondTypes(String firstTypeCode) {
        LearnSecondTypeListReq req = new LearnSecondTypeListReq(firstTypeCode);
        disposable = learningApi.getLearnSecondTypes(req)
                .a(a_2.a())
                .a((f_2<b.a.b.b_2>) d -> secondTypeList.b(Resource.loadingWithData(null)))
                .a((f_2<List<LearnSecondTypeList>>) list -> {
                            secondTypeList.b(Resource.success(list));
                        },
                        e -> secondTypeList.b(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }

    /**
     * pageNo and pageSize are passed through unchanged; no range is enforced here.
     */
    public void loadLearnFields(String businessType, String billType, String firstType, String secondType, int pageNo, int pageSize) {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) userBean -> {
                    String userCode = userBean.getUserCode();
                    LearnFieldInfoReq req = new LearnFieldInfoReq(userCode,businessType,billType,firstType,secondType,pageNo,pageSize);
                    return learningApi.getLearnFields(req);
                }))
                .a(a_2.a())
                .a((f_2<b.a.b.b_2>) d -> learnFieldInfo.b(Resource.loadingWithData(null)))
                .a((f_2<List>) list -> {
                            learnFieldInfo.b(Resource.success(list));
                        },
                        (f_2<Throwable>) e -> learnFieldInfo.b(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }


    /**
     * Sends the same SubmitReadReq as submitReadStatus. The two differ only in publishing to
     * readResult instead of readStatus.
     */
    public void submitRead(String id, String type, String doubleCheckEmployCode) {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) userBean -> {
                    String userCode = userBean.getUserCode();
                    SubmitReadReq req = new SubmitReadReq(id,userCode,type,doubleCheckEmployCode);
                    return learningApi.submitRead(req);
                }))
                .a(a_2.a())
                .a((f_2<b.a.b.b_2>) d -> readResult.b(Resource.loadingWithData(null)))
                .a((f_2<String>) list -> {
                            readResult.b(Resource.success(list));
                        },
                        (f_2<Throwable>) e -> readResult.b(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }

    /**
     * Same request as submitRead, published to readStatus, so a status check and a submit can be
     * observed apart.
     */
    public void submitReadStatus(String id, String type, String doubleCheckEmployCode) {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) userBean -> {
                    String userCode = userBean.getUserCode();
                    SubmitReadReq req = new SubmitReadReq(id,userCode,type,doubleCheckEmployCode);
                    return learningApi.submitRead(req);
                }))
                .a(a_2.a())
                .a((f_2<b.a.b.b_2>) d -> readStatus.b(Resource.loadingWithData(null)))
                .a((f_2<String>) list -> {
                            readStatus.b(Resource.success(list));
                        },
                        (f_2<Throwable>) e -> readStatus.b(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }



    public void loadTopicTypeCodes() {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) userBean -> {
                    String companyCode = userBean.getCompanyCode();
                    AppDutyListReq req = new AppDutyListReq(companyCode);
                    return learningApi.getTopicTypeCodes(req);
                }))
                .a(a_2.a())
                .a((f_2<b.a.b.b_2>) d -> topicTypeCodes.b(Resource.loadingWithData(null)))
                .a((f_2<List>) list -> {
                            topicTypeCodes.b(Resource.success(list));
                        },
                        (f_2<Throwable>) e -> topicTypeCodes.b(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }


    public void loadPraExams(int pageNo,int pageSize) {
        disposable = userRepository.loadCachedUser()
            .a((g) ((g<UserBean, t>) userBean -> {
                String companyCode = userBean.getCompanyCode();
                // The support code is used only when the dept code is null; an empty dept code is
                // still sent as is.
                String departCode = userBean.getDeptCode()==null? userBean.getSupportCode() :userBean.getDeptCode();
                PRAExamListReq req = new PRAExamListReq(companyCode,departCode,pageNo,pageSize);
                return learningApi.getPraExams(req);
            }))
            .a(a_2.a())
            .a((f_2<b.a.b.b_2>) d -> praExamList.b(Resource.loadingWithData(null)))
            .a((f_2<List>) list -> {
                        praExamList.b(Resource.success(list));
                    },
                    (f_2<Throwable>) e -> praExamList.b(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }


    /**
     * Same request and department fallback as loadPraExams, but sent through getPraExamsAlternate
     * and published to praExamListV2.
     */
    public void loadPraExamsV2(int pageNo,int pageSize) {
        disposable = userRepository.loadCachedUser()
            .a((g) ((g<UserBean, t>) userBean -> {
                String companyCode = userBean.getCompanyCode();
                String departCode = userBean.getDeptCode()==null? userBean.getSupportCode() :userBean.getDeptCode();
                PRAExamListReq req = new PRAExamListReq(companyCode,departCode,pageNo,pageSize);
                return learningApi.getPraExamsAlternate(req);
            }))
            .a(a_2.a())
            .a((f_2<b.a.b.b_2>) d -> praExamListV2.b(Resource.loadingWithData(null)))
            .a((f_2<List>) list -> {
                        praExamListV2.b(Resource.success(list));
                    },
                    (f_2<Throwable>) e -> praExamListV2.b(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }


    /**
     * Keyed by userCode alone; company and department are not sent.
     */
    public void loadSupplementaryExams(int pageNo,int pageSize) {
        disposable = userRepository.loadCachedUser()
            .a((g) ((g<UserBean, t>) userBean -> {
                String userCode = userBean.getUserCode();
                SYNSupplementaryExamReq req = new SYNSupplementaryExamReq(userCode,pageNo,pageSize);
                return learningApi.getSynSupplementaryExams(req);
            }))
            .a(a_2.a())
            .a((f_2<b.a.b.b_2>) d -> supplementaryExamList.b(Resource.loadingWithData(null)))
            .a((f_2<List>) list -> {
                        supplementaryExamList.b(Resource.success(list));
                    },
                    (f_2<Throwable>) e -> supplementaryExamList.b(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }


    public void loadSynExams(String examCode) {
        disposable = userRepository.loadCachedUser()
            .a((g) ((g<UserBean, t>) userBean -> {
                String companyCode = userBean.getCompanyCode();
                String userCode = userBean.getUserCode();
                SYNExamInfoReq req = new SYNExamInfoReq(examCode,companyCode,userCode);
                return learningApi.getSynExamInfos(req);
            }))
            .a(a_2.a())
            .a((f_2<b.a.b.b_2>) d -> synExamList.b(Resource.loadingWithData(null)))
            .a((f_2<List>) list -> {
                        synExamList.b(Resource.success(list));
                    },
                    (f_2<Throwable>) e -> synExamList.b(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }



    /**
     * companyCode and userCode come from the cached user; the other arguments go into the request
     * in the order received. Every parameter is a String, so a swapped argument still compiles.
     */
    public void loadSynExamGrade(String examCode, String participatedUser, String paperCode, String paperSubmitId, String questionId, String questionTypeCode, String answer, String userAnswer, String orderIndex) {
        disposable = userRepository.loadCachedUser()
            .a((g) ((g<UserBean, t>) userBean -> {
                String companyCode = userBean.getCompanyCode();
                String userCode = userBean.getUserCode();
                SYNExamGradeInfoReq req = new SYNExamGradeInfoReq(companyCode,userCode,examCode,participatedUser,paperCode,paperSubmitId,questionId, questionTypeCode,answer,userAnswer,orderIndex);
                return learningApi.getSynExamGrade(req);
            }))
            .a(a_2.a())
            .a((f_2<b.a.b.b_2>) d -> synExamGrade.b(Resource.loadingWithData(null)))
            .a((f_2<SYNExamGradeInfo>) list -> {
                        synExamGrade.b(Resource.success(list));
                    },
                    (f_2<Throwable>) e -> synExamGrade.b(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }



    /**
     * Unlike the SYN grade request, no companyCode is sent. gradeJson is forwarded as given,
     * without parsing.
     */
    public void loadPraExamGrade(String examCode, String participatedUser,  String timesId, String idcCode, String idcGrade, String paperCode, String paperTimes, String paperSubmitId, String gradeJson) {
        disposable = userRepository.loadCachedUser()
            .a((g) ((g<UserBean, t>) userBean -> {
                String userCode = userBean.getUserCode();
                PRAExamGradeInfoReq req = new PRAExamGradeInfoReq(userCode,examCode,participatedUser, timesId, idcCode, idcGrade,paperCode,paperTimes,paperSubmitId,gradeJson);
                return learningApi.getPraExamGrade(req);
            }))
            .a(a_2.a())
            .a((f_2<b.a.b.b_2>) d -> praExamGrade.b(Resource.loadingWithData(null)))
            .a((f_2<String>) result -> {
                        praExamGrade.b(Resource.success(result));
                    },
                    (f_2<Throwable>) e -> praExamGrade.b(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }



    /**
     * All nine parameters are Strings, score and rightResult included, so the argument order must
     * match the request constructor exactly.
     */
    public void loadSupplementaryExamGrade(String paperCode, String questionNo, String subQuestionNo, String questionId, String elementCode, String score, String rightResult, String examCode, String participatedUser) {
        disposable = userRepository.loadCachedUser()
            .a((g) ((g<UserBean, t>) userBean -> {
                String userCode = userBean.getUserCode();
                SYNSupplementaryExamGradeInfoReq req = new SYNSupplementaryExamGradeInfoReq(userCode,paperCode,questionNo, subQuestionNo, questionId, elementCode,score,rightResult,examCode,participatedUser);
                return learningApi.getSynSupplementaryExamGrade(req);
            }))
            .a(a_2.a())
            .a((f_2<b.a.b.b_2>) d -> supplementaryExamGrade.b(Resource.loadingWithData(null)))
            .a((f_2<String>) result -> {
                        supplementaryExamGrade.b(Resource.success(result));
                    },
                    (f_2<Throwable>) e -> supplementaryExamGrade.b(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }


    public void loadExamReports(String type,int pageNo,int pageSize) {
        disposable = userRepository.loadCachedUser()
            .a((g) ((g<UserBean, t>) userBean -> {
                String userCode = userBean.getUserCode();
                ExamReportListByTypeReq req = new ExamReportListByTypeReq(userCode,type,pageNo,pageSize);
                return learningApi.getExamReportsByType(req);
            }))
            .a(a_2.a())
            .a((f_2<b.a.b.b_2>) d -> examReportList.b(Resource.loadingWithData(null)))
            .a((f_2<List>) list -> {
                        examReportList.b(Resource.success(list));
                    },
                    (f_2<Throwable>) e -> examReportList.b(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }



    /**
     * Identical request to loadExamReports; it differs only in publishing to examReportListV2.
     */
    public void loadExamReportsV2(String type,int pageNo,int pageSize) {
        disposable = userRepository.loadCachedUser()
            .a((g) ((g<UserBean, t>) userBean -> {
                String userCode = userBean.getUserCode();
                ExamReportListByTypeReq req = new ExamReportListByTypeReq(userCode,type,pageNo,pageSize);
                return learningApi.getExamReportsByType(req);
            }))
            .a(a_2.a())
            .a((f_2<b.a.b.b_2>) d -> examReportListV2.b(Resource.loadingWithData(null)))
            .a((f_2<List>) list -> {
                        examReportListV2.b(Resource.success(list));
                    },
                    (f_2<Throwable>) e -> examReportListV2.b(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }

    /**
     * dutyStatus is typed Object because the fragment either compares its string form with "操作成功"
     * or converts it to EXAddress.
     */
    public void loadDutyStatus() {
        disposable = userRepository.loadCachedUser()
                .a((g) ((g<UserBean, t>) userBean -> {
                    String companyCode = userBean.getCompanyCode();
                    AppDutyListReq req = new AppDutyListReq(companyCode);
                    return learningApi.getDutyRecord(req);
                }))
                .a(a_2.a())
                .a((f_2<b.a.b.b_2>) d -> dutyStatus.b(Resource.loadingWithData(null)))
                .a((f_2<Object>) result -> {
                            dutyStatus.b(Resource.success(result));
                        },
                        (f_2<Throwable>) e -> dutyStatus.b(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }


}
