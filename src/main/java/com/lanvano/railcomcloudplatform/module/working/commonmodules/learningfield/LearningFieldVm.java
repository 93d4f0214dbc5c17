/*
 * Runs the learning and exam requests for the learning-field screens and publishes each result as
 * a Resource on its own MediatorLiveData. Most methods first load the cached user and build a
 * request from fields such as company code, user code or department code. They then call
 * ExamRepository, switch to the main thread and set a loading resource with null data when
 * subscribed. The result is a success resource holding the response, or an error resource holding
 * the message from ResponseHelper. Each method stores its subscription in the inherited disposable
 * field. Screens call a load method and observe the matching LiveData.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.learningfield;

import android.app.Application;
import android.arch.lifecycle.MediatorLiveData;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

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

public class LearningFieldVm extends BaseRequestViewModel {


    /**
     * Each field below receives values from exactly one load method: a loading resource first,
     * then either success or error.
     */
    public MediatorLiveData<Resource<List<LearnFirstTypeInfo>>> firstTypeInfo = new MediatorLiveData<>();
    public MediatorLiveData<Resource<List<LearnSecondTypeList>>> secondTypeList = new MediatorLiveData<>();
    public MediatorLiveData<Resource<List<LearnFieldInfo>>> learnFieldInfo = new MediatorLiveData<>();
    public MediatorLiveData<Resource<String>> readResult = new MediatorLiveData<>();
    public MediatorLiveData<Resource<String>> readStatus = new MediatorLiveData<>();
    public MediatorLiveData<Resource<List<TopicTypeCodeList>>> topicTypeCodes = new MediatorLiveData<>();

    public MediatorLiveData<Resource<List<PRAExamList>>> praExamList = new MediatorLiveData<>();
    /**
     * Kept apart from praExamList so that the two list endpoints can be observed independently.
     */
    public MediatorLiveData<Resource<List<PRAExamList>>> praExamListV2 = new MediatorLiveData<>();
    public MediatorLiveData<Resource<List<SYNSupplementaryExam>>> supplementaryExamList = new MediatorLiveData<>();
    public MediatorLiveData<Resource<List<SYNExamInfo>>> synExamList = new MediatorLiveData<>();
    public MediatorLiveData<Resource<SYNExamGradeInfo>> synExamGrade = new MediatorLiveData<>();
    public MediatorLiveData<Resource<String>> praExamGrade = new MediatorLiveData<>();
    public MediatorLiveData<Resource<String>> supplementaryExamGrade = new MediatorLiveData<>();
    public MediatorLiveData<Resource<List<ExamReportListByType>>> examReportList = new MediatorLiveData<>();
    /**
     * Filled by loadExamReportsV2 with the same request that loadExamReports sends, but delivered
     * to a separate observer.
     */
    public MediatorLiveData<Resource<List<ExamReportListByType>>> examReportListV2 = new MediatorLiveData<>();
    /**
     * Typed as Object because the observer converts the payload itself; LearningFieldFrag turns it
     * into an EXAddress through Gson.
     */
    public MediatorLiveData<Resource<Object>> dutyStatus = new MediatorLiveData<>();



    /**
     * Every request sent from this class goes through this repository.
     */
    private ExamRepository learningApi;

    private final UserRepository userRepository;

    /**
     * Turns a failed stream's Throwable into the text stored in error resources.
     */
    private final ResponseHelper errorParser;
    private final UploadRepository examRepository;

    public LearningFieldVm(Application application, UserRepository userRepo, UploadRepository examRepository, ExamRepository learningRepo) {
        super(application);

        // checkNotNull throws NullPointerException when a repository is null and otherwise returns
        // it, so each field is assigned the checked argument.
        this.userRepository = Preconditions.checkNotNull(userRepo);
        errorParser = ResponseHelper.getInstance(context);
        this.examRepository = Preconditions.checkNotNull(examRepository);
        this.learningApi = Preconditions.checkNotNull(learningRepo);
    }

    public void loadFirstTypeInfo() {
        // The chain runs in this order: the cached user, then a request built from it, then the
        // repository call. Success and error are observed on the main thread. The loading value is
        // set in doOnSubscribe, which observeOn does not move, so this method must be called on
        // the main thread where setValue is allowed.
        disposable = userRepository.loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                    // The raw Function cast lets the repository's untyped SingleSource flow into
                    // flatMap; the element type is not checked at compile time.
                    String companyCode = userBean.getCompanyCode();
                    AppDutyListReq req = new AppDutyListReq(companyCode);
                    return learningApi.getLearnFirstTypes(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> firstTypeInfo.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> {
                            // An empty list still arrives as success; only a failed stream
                            // produces an error resource.
                            firstTypeInfo.setValue(Resource.success(list));
                        },
                        (Consumer<Throwable>) e -> firstTypeInfo.setValue(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }

    public void loadSecondTypes(String firstTypeCode) {
        LearnSecondTypeListReq req = new LearnSecondTypeListReq(firstTypeCode);
        // No user lookup happens here; the request carries only the caller's first-type code.
        disposable = learningApi.getLearnSecondTypes(req)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> secondTypeList.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List<LearnSecondTypeList>>) list -> {
                            secondTypeList.setValue(Resource.success(list));
                        },
                        e -> secondTypeList.setValue(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }

    /**
     * The paging values go into the request unchanged; this method does no bounds or page
     * arithmetic.
     */
    public void loadLearnFields(String businessType, String billType, String firstType, String secondType, int pageNo, int pageSize) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                    String userCode = userBean.getUserCode();
                    // All the request's values are plain strings and ints taken by position, so
                    // the argument order must match LearnFieldInfoReq's constructor.
                    LearnFieldInfoReq req = new LearnFieldInfoReq(userCode,businessType,billType,firstType,secondType,pageNo,pageSize);
                    return learningApi.getLearnFields(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> learnFieldInfo.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> {
                            learnFieldInfo.setValue(Resource.success(list));
                        },
                        (Consumer<Throwable>) e -> learnFieldInfo.setValue(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }


    /**
     * Sends the same SubmitReadReq as exitReading. The two differ only in publishing to
     * readResult instead of readStatus.
     */
    public void finishReading(String id, String startTime, String endedTime) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                    // The user code comes from the cached user, while the id and both timestamps
                    // come from the caller as given.
                    String userCode = userBean.getUserCode();
                    SubmitReadReq req = new SubmitReadReq(id,userCode,startTime,endedTime);
                    return learningApi.submitRead(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> readResult.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<String>) list -> {
                            // The server's String reply is passed through as the success payload.
                            readResult.setValue(Resource.success(list));
                        },
                        (Consumer<Throwable>) e -> readResult.setValue(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }

    /**
     * Same request as finishReading, published to readStatus, so a status check and a submit can be
     * observed apart.
     */
    public void exitReading(String id, String startTime, String endedTime) {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                    String userCode = userBean.getUserCode();
                    SubmitReadReq req = new SubmitReadReq(id,userCode,startTime,endedTime);
                    return learningApi.submitRead(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> readStatus.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<String>) list -> {
                            // Same String payload as finishReading; only the target LiveData
                            // differs.
                            readStatus.setValue(Resource.success(list));
                        },
                        (Consumer<Throwable>) e -> readStatus.setValue(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }



    /**
     * Sends the same company-code request type as loadFirstTypeInfo and loadDutyStatus, but to the
     * topic-type-code endpoint.
     */
    public void loadTopicTypeCodes() {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                    String companyCode = userBean.getCompanyCode();
                    AppDutyListReq req = new AppDutyListReq(companyCode);
                    return learningApi.getTopicTypeCodes(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> topicTypeCodes.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<List>) list -> {
                            topicTypeCodes.setValue(Resource.success(list));
                        },
                        (Consumer<Throwable>) e -> topicTypeCodes.setValue(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }


    public void loadPraExams(int pageNo,int pageSize) {
        disposable = userRepository.loadCachedUser()
            .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                String companyCode = userBean.getCompanyCode();
                // Department code falls back to support code only when it is null. For example,
                // deptCode null and supportCode "S1" sends "S1", while an empty deptCode is sent
                // as the empty string.
                String departCode = userBean.getDeptCode()==null? userBean.getSupportCode() :userBean.getDeptCode();
                PRAExamListReq req = new PRAExamListReq(companyCode,departCode,pageNo,pageSize);
                return learningApi.getPraExams(req);
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(d -> praExamList.setValue(Resource.loadingWithData(null)))
            .subscribe((Consumer<List>) list -> {
                        praExamList.setValue(Resource.success(list));
                    },
                    (Consumer<Throwable>) e -> praExamList.setValue(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }


    /**
     * Builds the same request as loadPraExams with the same fallback, but calls
     * getPraExamsAlternate and publishes to praExamListV2.
     */
    public void loadPraExamsV2(int pageNo,int pageSize) {
        disposable = userRepository.loadCachedUser()
            .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                String companyCode = userBean.getCompanyCode();
                String departCode = userBean.getDeptCode()==null? userBean.getSupportCode() :userBean.getDeptCode();
                PRAExamListReq req = new PRAExamListReq(companyCode,departCode,pageNo,pageSize);
                return learningApi.getPraExamsAlternate(req);
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(d -> praExamListV2.setValue(Resource.loadingWithData(null)))
            .subscribe((Consumer<List>) list -> {
                        praExamListV2.setValue(Resource.success(list));
                    },
                    (Consumer<Throwable>) e -> praExamListV2.setValue(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }


    /**
     * Only the cached user's code and the caller's paging values are sent.
     */
    public void loadSupplementaryExams(int pageNo,int pageSize) {
        disposable = userRepository.loadCachedUser()
            .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                String userCode = userBean.getUserCode();
                SYNSupplementaryExamReq req = new SYNSupplementaryExamReq(userCode,pageNo,pageSize);
                return learningApi.getSynSupplementaryExams(req);
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(d -> supplementaryExamList.setValue(Resource.loadingWithData(null)))
            .subscribe((Consumer<List>) list -> {
                        supplementaryExamList.setValue(Resource.success(list));
                    },
                    (Consumer<Throwable>) e -> supplementaryExamList.setValue(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }


    /**
     * Combines the caller's exam code with the cached user's company and user codes.
     */
    public void loadSynExams(String examCode) {
        disposable = userRepository.loadCachedUser()
            .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                String companyCode = userBean.getCompanyCode();
                String userCode = userBean.getUserCode();
                SYNExamInfoReq req = new SYNExamInfoReq(examCode,companyCode,userCode);
                return learningApi.getSynExamInfos(req);
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(d -> synExamList.setValue(Resource.loadingWithData(null)))
            .subscribe((Consumer<List>) list -> {
                        synExamList.setValue(Resource.success(list));
                    },
                    (Consumer<Throwable>) e -> synExamList.setValue(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }



    /**
     * The caller's nine values are joined by the cached company and user codes to make an
     * eleven-argument request.
     */
    public void loadSynExamGrade(String examCode, String participatedUser, String paperCode, String paperSubmitId, String questionId, String questionTypeCode, String answer, String userAnswer, String orderIndex) {
        disposable = userRepository.loadCachedUser()
            .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                String companyCode = userBean.getCompanyCode();
                String userCode = userBean.getUserCode();
                // Every argument is a String, so the compiler can't catch a swapped position; the
                // order must follow SYNExamGradeInfoReq's constructor.
                SYNExamGradeInfoReq req = new SYNExamGradeInfoReq(companyCode,userCode,examCode,participatedUser,paperCode,paperSubmitId,questionId, questionTypeCode,answer,userAnswer,orderIndex);
                return learningApi.getSynExamGrade(req);
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(d -> synExamGrade.setValue(Resource.loadingWithData(null)))
            .subscribe((Consumer<SYNExamGradeInfo>) list -> {
                        synExamGrade.setValue(Resource.success(list));
                    },
                    (Consumer<Throwable>) e -> synExamGrade.setValue(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }



    /**
     * The cached user code comes first, followed by the caller's nine values in the order given;
     * gradeJson is forwarded as an opaque string.
     */
    public void loadPraExamGrade(String examCode, String participatedUser,  String timesId, String idcCode, String idcGrade, String paperCode, String paperTimes, String paperSubmitId, String gradeJson) {
        disposable = userRepository.loadCachedUser()
            .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                String userCode = userBean.getUserCode();
                PRAExamGradeInfoReq req = new PRAExamGradeInfoReq(userCode,examCode,participatedUser, timesId, idcCode, idcGrade,paperCode,paperTimes,paperSubmitId,gradeJson);
                return learningApi.getPraExamGrade(req);
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(d -> praExamGrade.setValue(Resource.loadingWithData(null)))
            .subscribe((Consumer<String>) result -> {
                        praExamGrade.setValue(Resource.success(result));
                    },
                    (Consumer<Throwable>) e -> praExamGrade.setValue(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }



    /**
     * Adds the cached user code in front of the caller's nine strings, ten in all; the score and
     * result travel as text exactly as passed.
     */
    public void loadSupplementaryExamGrade(String paperCode, String questionNo, String subQuestionNo, String questionId, String elementCode, String score, String rightResult, String examCode, String participatedUser) {
        disposable = userRepository.loadCachedUser()
            .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                String userCode = userBean.getUserCode();
                SYNSupplementaryExamGradeInfoReq req = new SYNSupplementaryExamGradeInfoReq(userCode,paperCode,questionNo, subQuestionNo, questionId, elementCode,score,rightResult,examCode,participatedUser);
                return learningApi.getSynSupplementaryExamGrade(req);
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(d -> supplementaryExamGrade.setValue(Resource.loadingWithData(null)))
            .subscribe((Consumer<String>) result -> {
                        supplementaryExamGrade.setValue(Resource.success(result));
                    },
                    (Consumer<Throwable>) e -> supplementaryExamGrade.setValue(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }


    /**
     * Sends the user code with the caller's type and paging values to the report-by-type endpoint.
     */
    public void loadExamReports(String type,int pageNo,int pageSize) {
        disposable = userRepository.loadCachedUser()
            .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                String userCode = userBean.getUserCode();
                ExamReportListByTypeReq req = new ExamReportListByTypeReq(userCode,type,pageNo,pageSize);
                return learningApi.getExamReportsByType(req);
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(d -> examReportList.setValue(Resource.loadingWithData(null)))
            .subscribe((Consumer<List>) list -> {
                        examReportList.setValue(Resource.success(list));
                    },
                    (Consumer<Throwable>) e -> examReportList.setValue(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }



    /**
     * Sends the same request to the same repository call as loadExamReports; only the LiveData
     * that receives the result differs.
     */
    public void loadExamReportsV2(String type,int pageNo,int pageSize) {
        disposable = userRepository.loadCachedUser()
            .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                String userCode = userBean.getUserCode();
                ExamReportListByTypeReq req = new ExamReportListByTypeReq(userCode,type,pageNo,pageSize);
                return learningApi.getExamReportsByType(req);
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(d -> examReportListV2.setValue(Resource.loadingWithData(null)))
            .subscribe((Consumer<List>) list -> {
                        examReportListV2.setValue(Resource.success(list));
                    },
                    (Consumer<Throwable>) e -> examReportListV2.setValue(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }

    /**
     * Requests the duty record for the cached user's company. LearningFieldFrag observes the
     * result and decides what to store locally.
     */
    public void loadDutyStatus() {
        disposable = userRepository.loadCachedUser()
                .flatMap((Function) ((Function<UserBean, SingleSource>) userBean -> {
                    String companyCode = userBean.getCompanyCode();
                    AppDutyListReq req = new AppDutyListReq(companyCode);
                    return learningApi.getDutyRecord(req);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> dutyStatus.setValue(Resource.loadingWithData(null)))
                .subscribe((Consumer<Object>) result -> {
                            // The raw response object is published without conversion.
                            dutyStatus.setValue(Resource.success(result));
                        },
                        (Consumer<Throwable>) e -> dutyStatus.setValue(Resource.errorWithData(errorParser.getErrorMessage(e), null)));
    }


}
