/*
 * Drives material selection with two independent queries. The binary-tree query uses the cached
 * user's company and support codes, and the stock query is built only from its arguments. Each
 * query sets a loading state, then a success or error state, on its own LiveData on the main
 * thread. The tree subscription is kept in a private field and disposed in onCleared before the
 * superclass runs.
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
import com.lanvano.railcomcloudplatform.data.model.item.ShippedOutItemQualityAppListBean;
import com.lanvano.railcomcloudplatform.data.model.request.WarehouseAppBinaryTreeListReq;
import com.lanvano.railcomcloudplatform.data.model.request.WarehouseStockListReq;
import com.lanvano.railcomcloudplatform.data.model.response.WarehouseAppBinaryTreeListRes;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

import java.util.List;

public class SelectMaterialVm extends AbsMaterialsModuleVm {

	/**
	 * List result of the tree query for the given twoCode.
	 */
	public MutableLiveData<Resource<List<WarehouseAppBinaryTreeListRes>>>   binaryTreeResult  = new MutableLiveData<>();
	/**
	 * List result of the stock query.
	 */
	public MutableLiveData<Resource<List<ShippedOutItemQualityAppListBean>>> stockListResult = new MutableLiveData<>();

	private Disposable binaryTreeDisposable;

	public SelectMaterialVm(Application application, UserRepository compatRepository, WarehouseRepository materialsRepository) {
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
	 * The request combines the cached user's company code and support code with twoCode. A failure
	 * to load the user is reported through binaryTreeResult as an error.
	 */
	public void queryBinaryTree(String twoCode) {
		// The tree query keeps its own disposable so that starting the stock query does not replace
		// it.
		binaryTreeDisposable = userRepository.loadCachedUser()
			.flatMap((UserBean bean) -> {
				return materialsRepository.getWarehouseAppBinaryTreeList(new WarehouseAppBinaryTreeListReq(bean.getCompanyCode
					(), bean.getSupportCode(), twoCode));
			})
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe((Consumer<Disposable>) (Disposable d) -> {
				binaryTreeResult.setValue(Resource.loadingWithData(null));
			})
		    .subscribe((Consumer<List>) shopTypeItemListRes -> {
		    	binaryTreeResult.setValue(Resource.success(shopTypeItemListRes));
		    }, (Throwable e) -> {
		    	binaryTreeResult.setValue(Resource.error(errorHandler.getErrorMessage(e)));
		    });
	}

	/**
	 * No cached user is read here; the request takes fourCode, goodsName and the time range
	 * exactly as passed. The subscription replaces the inherited disposable field.
	 */
	public void queryStock(String fourCode, String goodsName, String startTime, String endTime) {
		disposable = materialsRepository.getShippedOutItemQualityList(
				new WarehouseStockListReq(fourCode, goodsName, startTime, endTime))
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe((Consumer<Disposable>) (Disposable d) -> {
				// Runs on the calling thread at subscribe time, so the method must be called from
				// the main thread.
				stockListResult.setValue(Resource.loadingWithData(null));
			})
		    .subscribe((Consumer<List<ShippedOutItemQualityAppListBean>>) (List<ShippedOutItemQualityAppListBean> shippedOutItemQualityAppListBeans) -> {
		    	stockListResult.setValue(Resource.success(shippedOutItemQualityAppListBeans));
		    }, (Throwable e) -> {
		    	stockListResult.setValue(Resource.error(errorHandler.getErrorMessage(e)));
		    });
	}

	@Override
	protected void onCleared() {
		// The null check covers the case where queryBinaryTree was never called.
		if (binaryTreeDisposable != null) {
			binaryTreeDisposable.dispose();
		}
		super.onCleared();
	}

}
