/*
 * Exposes the inspection list, detail, submit and review-progress endpoints of InspectionApi to
 * the app. The list and submit calls return cold Singles that run on the IO scheduler. The terms
 * and review-progress calls subscribe at once and publish loading, success or error states through
 * a new MutableLiveData of Resource. Every reply passes through the shared ResponseHelper
 * transformer, whose getErrorMessage also supplies the error text. The repository is a lazily
 * built, process-wide singleton.
 */
package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.api.InspectionApi;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.item.Inspection;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionReviewProgress;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionTerms;
import com.lanvano.railcomcloudplatform.data.model.request.PagingReq;
import com.lanvano.railcomcloudplatform.data.model.request.SingleParamReq;
import com.lanvano.railcomcloudplatform.data.model.response.InspectionListRes;

import java.util.List;

public class InspectionRepository {
    private static volatile InspectionRepository instance;
    private final InspectionApi api;
    private ResponseHelper transformer;

    /**
     * Double-checked locking on the volatile instance; the arguments of any call after the first
     * are ignored.
     */
    public static InspectionRepository getInstance(InspectionApi api, Application application) {
        if (instance == null) {
            synchronized (InspectionRepository.class) {
                if (instance == null) {
                    instance = new InspectionRepository(api, application);
                }
            }
        }
        return instance;
    }

    private InspectionRepository(InspectionApi api, Application application) {
        this.api = Preconditions.checkNotNull(api);
        this.transformer = ResponseHelper.getInstance(Preconditions.checkNotNull(application).getApplicationContext());
    }

    /**
     * Wraps deptCode, pageNum and pageSize in a PagingReq and returns only the inspection list
     * from the response content. getInspectionsAlternate does the same against
     * findUnSubInspectList.
     */
    public Single<List<Inspection>> getInspections(String deptCode, int pageNum, int pageSize) {
        return api.findSubInspectList(new PagingReq(deptCode, pageNum, pageSize))
                .compose(transformer.transformResponse())
                .map(InspectionListRes.Content::getInspectionList)
                .subscribeOn(Schedulers.io());
    }

    public Single<List<Inspection>> getInspectionsAlternate(String deptCode, int pageNum, int pageSize) {
        return api.findUnSubInspectList(new PagingReq(deptCode, pageNum, pageSize))
                .compose(transformer.transformResponse())
                .map(InspectionListRes.Content::getInspectionList)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Subscribes immediately, so the request starts when this method is called, not when the
     * LiveData is observed. Call it on the main thread: doOnSubscribe runs on the subscribing
     * thread, and setValue there publishes the loading state. Success and error values arrive on
     * the main thread through observeOn.
     */
    public MutableLiveData<Resource<List<InspectionTerms>>> getInspectionTerms(String inspectionId) {
        MutableLiveData<Resource<List<InspectionTerms>>> live = new MutableLiveData<>();
        api.findInspectDetailList(new SingleParamReq(inspectionId))
                .compose(transformer.transformResponse())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> live.setValue(Resource.loadingWithData(null)))
                .subscribe(data -> live.setValue(Resource.success(data)), throwable -> {
                    live.setValue(Resource.errorWithData(transformer.getErrorMessage(throwable), null));
                });
        return live;
    }

    /**
     * Returns a cold Single; unlike getInspectionTerms, nothing is sent until the caller
     * subscribes.
     */
    public Single<Boolean> submitInspectionTerms(InspectionTerms terms) {
        Single<Boolean> booleanR = api.saveInspectDetail(terms)
                .compose(transformer.transformResponse())
                .subscribeOn(Schedulers.io());
        return booleanR;
    }

    /**
     * Uses the same eager subscribe and the same loading, success and error sequence as
     * getInspectionTerms, for the record list of one inspection id.
     */
    public MutableLiveData<Resource<List<InspectionReviewProgress>>> getInspectionReviewProgress(String inspectId) {
        MutableLiveData<Resource<List<InspectionReviewProgress>>> live = new MutableLiveData<>();
        api.findInspectRecordList(new SingleParamReq(inspectId))
                .compose(transformer.transformResponse())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> live.setValue(Resource.loadingWithData(null)))
                .subscribe(data -> live.setValue(Resource.success(data)), throwable -> {
                    live.setValue(Resource.errorWithData(transformer.getErrorMessage(throwable), null));
                });
        return live;
    }
}
