/*
 * Loads inspection terms and review progress for a plan code and submits a five-term inspection.
 * Each load method swaps the repository LiveData that feeds a MediatorLiveData, so observers keep
 * one stable object across reloads. commitTerms checks the terms, uploads all their images in one
 * batch and splits the returned URLs back per term. It then attaches the cached user's code,
 * submits the record and reports each stage through submitResult.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionReviewProgress;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionTerm;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionTerms;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.repository.InspectionRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UploadRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

/**
 * Both the detail and commit fragments get this view model through
 * `InspectionFrag.obtainDetailViewModel`, so they share `termsResult` and `submitResult`.
 */
public class InspectionDetailVm extends BaseRequestViewModel {

    /**
     * Observed by InspectionDetailFrag; fed by whichever source loadTerms set last.
     */
    public MediatorLiveData<Resource<List<InspectionTerms>>> termsResult = new MediatorLiveData<>();
    /**
     * Observed by CommitInspectionFrag; on success, data holds a string resource id, not a count.
     */
    public MutableLiveData<Resource<Integer>> submitResult = new MutableLiveData<>();
    public MediatorLiveData<Resource<List<InspectionReviewProgress>>> reviewProgress = new MediatorLiveData<>();
    /**
     * Current source of termsResult, kept so the next loadTerms call can detach it.
     */
    private LiveData<Resource<List<InspectionTerms>>> termsSource;
    private LiveData<Resource<List<InspectionReviewProgress>>> reviewProgressSource;

    private UserRepository userRepo;
    private InspectionRepository inspectionRepo;
    private UploadRepository uploadRepo;
    private ResponseHelper responseHelper;

    public InspectionDetailVm(Application application,
                              UserRepository userRepo,
                              InspectionRepository inspectionRepo,
                              UploadRepository uploadRepo) {
        super(application);
        this.userRepo = Preconditions.checkNotNull(userRepo);
        this.inspectionRepo = Preconditions.checkNotNull(inspectionRepo);
        this.uploadRepo = Preconditions.checkNotNull(uploadRepo);
        responseHelper = ResponseHelper.getInstance(context);
    }

    public void loadTerms(String planCode) {
        // Detaching the previous source stops a slower, earlier request from overwriting the
        // results for the newer plan code.
        if (termsSource != null) {
            termsResult.removeSource(termsSource);
        }
        termsSource = inspectionRepo.getInspectionTerms(planCode);
        termsResult.addSource(termsSource, r -> termsResult.setValue(r));
    }

    public void commitTerms(String planCode, List<InspectionTerm> terms) {
        // A null list throws; a list of any size other than five returns without posting anything
        // to submitResult.
        Preconditions.checkNotNull(terms);

        if (terms.size() != 5) {
            return;
        }

        List<String> images = Lists.newArrayList();
        List<Integer> imageCounts = Lists.newArrayList();
        // Flattens the non-null images of all terms, in term order, into one upload list and
        // records each term's count; for counts [2, 1, 3, 1, 2] the upload list holds 9 paths.
        for (InspectionTerm term : terms) {
            List<String> imgList = term.getImgList();
            // A term with no images at all stops the commit with an error. A list holding only
            // nulls counts as having no images.
            if (Collections2.filter(imgList, s -> s != null).isEmpty()) {
                // This check runs before anything is uploaded, so one term without images stops
                // the whole commit.
                submitResult.setValue(Resource.errorWithData(
                        context.getString(R.string.pls_select_img), null));
                return;
            }
            List<String> validImages = Lists.newArrayList(Collections2.filter(imgList, s -> s != null));
            images.addAll(validImages);
            imageCounts.add(validImages.size());
        }

        // Nothing runs until subscribe is called at the end; the resulting Disposable is kept in
        // the disposable field.
        disposable = uploadRepo.uploadFiles(images, 1)
                .map(responses -> {
                    // Counts are read by index, so the terms must come in the order fire,
                    // electric, guard, other, checklist, matching the defaults in
                    // CommitInspectionFrag.
                    int fireCount = imageCounts.get(0), // 消防安全
                            electricCount = imageCounts.get(1), // 用电安全
                            guardCount = imageCounts.get(2), // 人防安全
                            otherCount = imageCounts.get(3), // 其他安全
                            checkCount = imageCounts.get(4); // 巡检到位
                    // The slices below assume one response per uploaded file, in upload order.
                    // With counts [2, 1, 3, 1, 2] the ranges are 0-2, 2-3, 3-6, 6-7 and 7-9. Each
                    // slice is joined with commas, skipping null URLs.
                    List<?> urls = Lists.transform(responses, BaseResponse::getObject);
                    InspectionTerms result = new InspectionTerms();
                    result.setPlanCode(planCode);

                    // 消防安全
                    result.setFireImgs(Joiner.on(',').skipNulls().join(urls.subList(0, fireCount)));
                    result.setFireRemark(terms.get(0).getRemark());

                    // 用电安全
                    result.setElectricImgs(Joiner.on(',').skipNulls().join(urls.subList(fireCount, fireCount + electricCount)));
                    result.setElectricRemark(terms.get(1).getRemark());

                    // 人防安全
                    result.setGuardImgs(Joiner.on(',').skipNulls().join(urls.subList(fireCount + electricCount, fireCount + electricCount + guardCount)));
                    result.setGuardRemark(terms.get(2).getRemark());

                    // 其他安全
                    result.setOtherImgs(Joiner.on(',').skipNulls().join(urls.subList(fireCount + electricCount + guardCount, fireCount + electricCount + guardCount + otherCount)));
                    result.setOtherRemark(terms.get(3).getRemark());

                    // 巡检到位
                    result.setCheckImgs(Joiner.on(',').skipNulls().join(urls.subList(fireCount + electricCount + guardCount + otherCount, fireCount + electricCount + guardCount + otherCount + checkCount)));
                    result.setCheckRemark(terms.get(4).getRemark());

                    return result;
                })
                .zipWith(userRepo.loadCachedUser(), (indexAndTerms, user) -> {
                    indexAndTerms.setUserCode(user.getUserCode());
                    return indexAndTerms;
                })
                .flatMap((Function<InspectionTerms, SingleSource<Boolean>>) result -> inspectionRepo.submitInspectionTerms(result))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    // doOnSubscribe runs on the thread that calls subscribe, here the commit menu
                    // click on the main thread, so setValue is allowed and the loading state is
                    // set before the upload starts.
                    submitResult.setValue(Resource.loadingWithData(null));
                })
                .subscribe((Consumer<Boolean>) r -> {
                    // The string resource id becomes the toast text in CommitInspectionFrag.
                    submitResult.setValue(Resource.success(R.string.operation_success));
                }, e -> {
                    // Any failure in the upload, the user lookup or the submission ends here,
                    // turned into a message by ResponseHelper.
                    submitResult.setValue(Resource.errorWithData(responseHelper.getErrorMessage(e), null));
                });
    }

    /**
     * Same source-swapping pattern as loadTerms, feeding reviewProgress.
     */
    public void loadReviewProgress(String planCode) {
        if (reviewProgressSource != null) {
            reviewProgress.removeSource(reviewProgressSource);
        }
        reviewProgressSource = inspectionRepo.getInspectionReviewProgress(planCode);
        reviewProgress.addSource(reviewProgressSource, r -> reviewProgress.setValue(r));
    }
}
