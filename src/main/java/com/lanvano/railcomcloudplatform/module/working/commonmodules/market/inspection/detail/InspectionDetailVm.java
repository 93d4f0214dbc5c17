package com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail;

import android.app.Application;
import android.arch.lifecycle.j;
import android.arch.lifecycle.l;

import b.a.a.b.a_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

import com.b.a.a.i;
import com.b.a.b.d_2;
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
 * `InspectionFrag.obtainDetailVm`, so they share `termsResult` and `submitResult`.
 */
public class InspectionDetailVm extends BaseRequestViewModel {

    public j<Resource<List<InspectionTerms>>> termsResult = new j<>();
    public l<Resource<Integer>> submitResult = new l<>();
    public j<Resource<List<InspectionReviewProgress>>> reviewProgress = new j<>();

    private UserRepository userRepo;
    private InspectionRepository inspectionRepo;
    private UploadRepository uploadRepo;
    private ResponseHelper responseHelper;

    public InspectionDetailVm(Application application,
                              UserRepository userRepo,
                              InspectionRepository inspectionRepo,
                              UploadRepository uploadRepo) {
        super(application);
        this.userRepo = i.a(userRepo);
        this.inspectionRepo = i.a(inspectionRepo);
        this.uploadRepo = i.a(uploadRepo);
        responseHelper = ResponseHelper.getInstance(context);
    }

    public void loadTerms(String planCode) {
        termsResult.a(inspectionRepo.getInspectionTerms(planCode), r -> termsResult.b(r));
    }

    public void commitTerms(String planCode, List<InspectionTerm> terms) {
        i.a(terms);

        // Any other size returns without posting to `submitResult`, so the commit screen shows
        // neither the loading dialog nor an error.
        if (terms.size() != 5) {
            return;
        }

        List<String> images = com.b.a.b.l.a();
        List<Integer> imageCounts = com.b.a.b.l.a();
        for (InspectionTerm term : terms) {
            List<String> imgList = term.getImgList();
            // A term with no images at all stops the commit with an error. A list holding only
            // nulls passes this check and adds zero images.
            if (imgList.isEmpty()) {
                submitResult.b(Resource.errorWithData(
                        context.getString(R.string.pls_select_img), null));
                return;
            }
            // The per-term count is kept so the flat upload result can be split back by term.
            List<String> validImages = com.b.a.b.l.a(d_2.a(imgList, s -> s != null));
            images.addAll(validImages);
            imageCounts.add(validImages.size());
        }

        // Slicing below assumes one response per image, in upload order. For example, counts
        // 2,1,3,1,2 give fire the URLs at 0–2, electric 2–3, guard 3–6, other 6–7 and check 7–9.
        disposable = uploadRepo.uploadFiles(images, 1)
                .b(responses -> {
                    int fireCount = imageCounts.get(0), // 消防安全
                            electricCount = imageCounts.get(1), // 用电安全
                            guardCount = imageCounts.get(2), // 人防安全
                            otherCount = imageCounts.get(3), // 其他安全
                            checkCount = imageCounts.get(4); // 巡检到位
                    List<?> urls = com.b.a.b.l.a(responses, BaseResponse::getObject);
                    InspectionTerms result = new InspectionTerms();
                    result.setPlanCode(planCode);

                    // 消防安全
                    result.setFireImgs(com.b.a.a.f_2.a(',').a().a(urls.subList(0, fireCount)));
                    result.setFireRemark(terms.get(0).getRemark());

                    // 用电安全
                    result.setElectricImgs(com.b.a.a.f_2.a(',').a().a(urls.subList(fireCount, fireCount + electricCount)));
                    result.setElectricRemark(terms.get(1).getRemark());

                    // 人防安全
                    result.setGuardImgs(com.b.a.a.f_2.a(',').a().a(urls.subList(fireCount + electricCount, fireCount + electricCount + guardCount)));
                    result.setGuardRemark(terms.get(2).getRemark());

                    // 其他安全
                    result.setOtherImgs(com.b.a.a.f_2.a(',').a().a(urls.subList(fireCount + electricCount + guardCount, fireCount + electricCount + guardCount + otherCount)));
                    result.setOtherRemark(terms.get(3).getRemark());

                    // 巡检到位
                    result.setCheckImgs(com.b.a.a.f_2.a(',').a().a(urls.subList(fireCount + electricCount + guardCount + otherCount, fireCount + electricCount + guardCount + otherCount + checkCount)));
                    result.setCheckRemark(terms.get(4).getRemark());

                    return result;
                })
                .a(userRepo.getCurrentUser(), (indexAndTerms, user) -> {
                    indexAndTerms.setUserCode(user.getUserCode());
                    return indexAndTerms;
                })
                .a((g<InspectionTerms, t>) result -> inspectionRepo.commitInspection(result))
                .a(a_2.a())
                .a((f_2<b.a.b.b_2>) d -> {
                    // Loading is posted on subscription, before the upload starts.
                    submitResult.b(Resource.loadingWithData(null));
                })
                .a((f_2<Boolean>) r -> {
                    // Success carries the message's resource id, which the commit screen shows as
                    // a toast.
                    submitResult.b(Resource.success(R.string.operation_success));
                }, e -> {
                    submitResult.b(Resource.errorWithData(responseHelper.getErrorMessage(e), null));
                });
    }

    public void loadReviewProgress(String planCode) {
        reviewProgress.a(inspectionRepo.getReviewProgress(planCode), r -> reviewProgress.b(r));
    }
}
