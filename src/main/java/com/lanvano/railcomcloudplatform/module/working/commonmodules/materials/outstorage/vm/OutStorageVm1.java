/*
 * Loads one page of out-storage records and publishes a loading, success or error state to
 * listResult. The support code comes from the cached user, and the caller supplies the paging, the
 * time range and the goods code. The repository result is delivered on the main thread.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.request.OutStorageListReq;
import com.lanvano.railcomcloudplatform.data.model.response.BaseListResponse;
import com.lanvano.railcomcloudplatform.data.model.response.OutStorageInfoRes;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

import java.util.List;

public class OutStorageVm1 extends AbsMaterialsModuleVm {

	/**
	 * Holds the latest page response, or the loading or error state of the current query.
	 */
	public MutableLiveData<Resource<BaseListResponse<List<OutStorageInfoRes>>>>
	    listResult = new MutableLiveData<>();

	public OutStorageVm1(Application application, UserRepository compatRepository, WarehouseRepository materialsRepository) {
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
	 * pageIndex and pageSize pass through unchanged, and the support code always comes from the
	 * cached user, not from the caller. The loading state is set on the calling thread, so call
	 * this from the main thread. The subscription is stored in the inherited disposable field,
	 * replacing any earlier one.
	 */
	public void queryList(int pageIndex, int pageSize, String startTime, String endTime, String goodsCode) {
		disposable = userRepository.loadCachedUser()
			.flatMap((UserBean bean) -> {
				return materialsRepository.getOutStorageList(
						new OutStorageListReq(pageIndex, pageSize, bean.getSupportCode(), startTime, endTime, goodsCode));
			})
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe((Consumer<Disposable>) (Disposable d) -> {
				listResult.setValue(Resource.loadingWithData(null));
			})
		    .subscribe((Consumer<BaseListResponse>) response -> {
		    	// The consumer takes a raw BaseListResponse, so whatever getOutStorageList emits
		    	// is wrapped as is.
		    	listResult.setValue(Resource.success(response));
		    }, (Throwable e) -> {
		    	listResult.setValue(Resource.error(errorHandler.getErrorMessage(e)));
		    });
	}

}
