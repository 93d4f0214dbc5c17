package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.vm;

import android.app.Application;
import android.arch.lifecycle.l;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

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

/**
 * Material picking in two steps: a tree query keyed by twoCode, then a quality list keyed by
 * fourCode.
 */
public class SelectMaterialVm extends AbsMaterialsModuleVm {

	public l<Resource<List<WarehouseAppBinaryTreeListRes>>>   binaryTreeResult  = new l<>();
	public l<Resource<List<ShippedOutItemQualityAppListBean>>> stockListResult = new l<>();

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

	public void queryBinaryTree(String twoCode) {
		// Both queries assign the same disposable field, so starting one replaces the reference to
		// the other.
		disposable = userRepository.loadCachedUser()
			.a((g) ((g<UserBean, t>) (UserBean bean) -> {
				// The tree is scoped by the cached user's company code and support code as well as
				// twoCode.
				return materialsRepository.getWarehouseAppBinaryTreeList(new WarehouseAppBinaryTreeListReq(bean.getCompanyCode
					(), bean.getSupportCode(), twoCode));
			}))
			.a(a_2.a())
			.a((f_2<b_2>) (b_2 d) -> {
				binaryTreeResult.b(Resource.loadingWithData(null));
			})
		    .a((f_2<List>) shopTypeItemListRes -> {
		    	binaryTreeResult.b(Resource.success(shopTypeItemListRes));
		    }, (Throwable e) -> {
		    	binaryTreeResult.b(Resource.error(errorHandler.getErrorMessage(e)));
		    });
	}

	public void queryStock(String fourCode, String goodsName, String startTime, String endTime) {
		// Unlike queryBinaryTree, this never loads the cached user. The request is built only from
		// the caller's arguments.
		disposable = materialsRepository.getShippedOutItemQualityList(
				new WarehouseStockListReq(fourCode, goodsName, startTime, endTime))
			.a(a_2.a())
			.a((f_2<b_2>) (b_2 d) -> {
				stockListResult.b(Resource.loadingWithData(null));
			})
		    .a((f_2<List<ShippedOutItemQualityAppListBean>>) (List<ShippedOutItemQualityAppListBean> shippedOutItemQualityAppListBeans) -> {
		    	stockListResult.b(Resource.success(shippedOutItemQualityAppListBeans));
		    }, (Throwable e) -> {
		    	stockListResult.b(Resource.error(errorHandler.getErrorMessage(e)));
		    });
	}

}
