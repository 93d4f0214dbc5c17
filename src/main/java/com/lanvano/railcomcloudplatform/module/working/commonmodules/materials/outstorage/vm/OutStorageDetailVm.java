/*
 * Runs three requests for one out-storage record: a quality lookup by code, a detail load and a
 * save. Each request publishes a loading, success or error state to its own LiveData. Every
 * request first reads the cached user from userRepository, then chains a single
 * materialsRepository call and delivers the result on the Android main thread. All subscriptions
 * are collected in requests and disposed in onCleared, so results that arrive after the ViewModel
 * is cleared no longer reach the LiveData.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.ShippedOutItemQualityAppListBean;
import com.lanvano.railcomcloudplatform.data.model.request.CodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.OutStorageDetailReq;
import com.lanvano.railcomcloudplatform.data.model.response.OutStorageDetailRes;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

public class OutStorageDetailVm extends AbsMaterialsModuleVm {

	/**
	 * Raw Resource, because the save result is passed through as a plain Object whatever its type.
	 */
	public MutableLiveData<Resource>                             updateResult  = new MutableLiveData<>();
	public MutableLiveData<Resource<OutStorageDetailRes>>        detailResult  = new MutableLiveData<>();
	public MutableLiveData<Resource<ShippedOutItemQualityAppListBean>> qualityListResult  = new MutableLiveData<>();

	private final CompositeDisposable requests = new CompositeDisposable();

	public OutStorageDetailVm(Application application, UserRepository compatRepository, WarehouseRepository materialsRepository) {
		super(application, compatRepository, materialsRepository);
	}

	@Override
	public void loadData() {

	}

	@Override
	public void searchByBarcode(String code) {

	}

	@Override
	public void searchCommodities(String commodityName) {

	}

	/**
	 * The scanned code is paired with the cached user's code to build the CodeReq. If the cached
	 * user cannot be loaded, the chain goes straight to the error branch, so qualityListResult
	 * goes from loading to error without any request being made.
	 */
	public void queryQualityByCode(String code) {
		// Each of the three methods assigns the same disposable field, so only the most recently
		// started request stays referenced there; every request is also kept in requests.
		disposable = userRepository.loadCachedUser()
			.flatMap((UserBean bean) -> {
				return materialsRepository.getShippedOutItemByCode(new CodeReq(code, bean.getUserCode()));
			})
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe((Consumer<Disposable>) (Disposable d) -> {
				// doOnSubscribe is not moved by observeOn, so this setValue runs on the caller's
				// thread; the method must therefore be called from the main thread.
				qualityListResult.setValue(Resource.loadingWithData(null));
			})
		    .subscribe((Consumer<ShippedOutItemQualityAppListBean>) (ShippedOutItemQualityAppListBean shippedOutItemQualityAppListBeans) -> {
		    	qualityListResult.setValue(Resource.success(shippedOutItemQualityAppListBeans));
		    }, (Throwable e) -> {
		    	qualityListResult.setValue(Resource.error(errorHandler.getErrorMessage(e)));
		    });
		requests.add(disposable);
	}

	public void loadDetail(String code, String supportCode) {
		disposable = userRepository.loadCachedUser()
			.flatMap((UserBean bean) -> {
				// The request is built from the two arguments alone, but it still waits on the
				// cached-user step. A failure to load the user therefore ends in the error state.
				return materialsRepository.getOutStorageDetail(new OutStorageDetailReq(code,
				    supportCode));
			})
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe((Consumer<Disposable>) (Disposable d) -> {
				detailResult.setValue(Resource.loadingWithData(null));
			})
		    .subscribe((Consumer<OutStorageDetailRes>) (OutStorageDetailRes res) -> {
		    	detailResult.setValue(Resource.success(res));
		    }, (Throwable e) -> {
		    	detailResult.setValue(Resource.error(errorHandler.getErrorMessage(e)));
		    });
		requests.add(disposable);
	}

	public void saveDetail(OutStorageDetailRes res) {
		disposable = userRepository.loadCachedUser()
			.flatMap((UserBean bean) -> {
				// The user's code is written into the caller's res object before it is sent, so
				// that object is changed in place.
				res.setUserCode(bean.getUserCode());
				return materialsRepository.saveOutStorageDetail(res);
			})
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe((Consumer<Disposable>) (Disposable d) -> {
				updateResult.setValue(Resource.loadingWithData(null));
			})
		    .subscribe((Consumer<Object>) (Object result) -> {
		    	updateResult.setValue(Resource.success(result));
		    }, (Throwable e) -> {
		    	updateResult.setValue(Resource.error(errorHandler.getErrorMessage(e)));
		    });
		requests.add(disposable);
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		// Once requests is disposed, RxJava disposes anything added to it later. A request started
		// after clearing is therefore cancelled as soon as it is added.
		requests.dispose();
	}

}
