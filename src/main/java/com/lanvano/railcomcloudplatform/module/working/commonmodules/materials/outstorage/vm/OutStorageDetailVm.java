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
import com.lanvano.railcomcloudplatform.data.model.request.CodeReq;
import com.lanvano.railcomcloudplatform.data.model.request.OutStorageDetailReq;
import com.lanvano.railcomcloudplatform.data.model.response.OutStorageDetailRes;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.lanvano.railcomcloudplatform.data.repository.WarehouseRepository;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.AbsMaterialsModuleVm;

/**
 * View model for one out-storage record. It has three independent calls (quality lookup by code,
 * detail load, save), and each posts only to its own result holder.
 */
public class OutStorageDetailVm extends AbsMaterialsModuleVm {

	public l<Resource>                             updateResult  = new l<>();
	public l<Resource<OutStorageDetailRes>>        detailResult  = new l<>();
	public l<Resource<ShippedOutItemQualityAppListBean>> qualityListResult  = new l<>();

	public OutStorageDetailVm(Application application, UserRepository compatRepository, WarehouseRepository materialsRepository) {
		super(application, compatRepository, materialsRepository);
	}

	/**
	 * These required overrides are left empty. This view model fetches only through the explicit
	 * methods below.
	 */
	@Override
	public void loadData() {

	}

	@Override
	public void searchByBarcode(String code) {

	}

	@Override
	public void searchCommodities(String commodityName) {

	}

	public void queryQualityByCode(String code) {
		// Each of the three methods assigns the same disposable field, so only the most recently
		// started request stays referenced here.
		disposable = userRepository.loadCachedUser()
			.a((g) ((g<UserBean, t>) (UserBean bean) -> {
				return materialsRepository.getShippedOutItemByCode(new CodeReq(code, bean.getUserCode()));
			}))
			.a(a_2.a())
			.a((f_2<b_2>) (b_2 d) -> {
				// The loading state carries no data, so a previous quality result is not shown
				// alongside the new request.
				qualityListResult.b(Resource.loadingWithData(null));
			})
		    .a((f_2<ShippedOutItemQualityAppListBean>) (ShippedOutItemQualityAppListBean shippedOutItemQualityAppListBeans) -> {
		    	qualityListResult.b(Resource.success(shippedOutItemQualityAppListBeans));
		    }, (Throwable e) -> {
		    	qualityListResult.b(Resource.error(errorHandler.getErrorMessage(e)));
		    });
	}

	public void loadDetail(String code, String supportCode) {
		disposable = userRepository.loadCachedUser()
			.a((g) ((g<UserBean, t>) (UserBean bean) -> {
				// The cached user is loaded but none of its fields go into this request. It is
				// built only from the caller's code and supportCode.
				return materialsRepository.getOutStorageDetail(new OutStorageDetailReq(code,
				    supportCode));
			}))
			.a(a_2.a())
			.a((f_2<b_2>) (b_2 d) -> {
				detailResult.b(Resource.loadingWithData(null));
			})
		    .a((f_2<OutStorageDetailRes>) (OutStorageDetailRes res) -> {
		    	detailResult.b(Resource.success(res));
		    }, (Throwable e) -> {
		    	detailResult.b(Resource.error(errorHandler.getErrorMessage(e)));
		    });
	}

	public void saveDetail(OutStorageDetailRes res) {
		disposable = userRepository.loadCachedUser()
			.a((g) ((g<UserBean, t>) (UserBean bean) -> {
				// This writes the cached user's code into the caller's own res object before
				// saving, so the caller sees the change too.
				res.setUserCode(bean.getUserCode());
				return materialsRepository.saveOutStorageDetail(res);
			}))
			.a(a_2.a())
			.a((f_2<b_2>) (b_2 d) -> {
				updateResult.b(Resource.loadingWithData(null));
			})
		    .a((f_2<Object>) (Object result) -> {
		    	// The save result is passed on untyped as Object.
		    	updateResult.b(Resource.success(result));
		    }, (Throwable e) -> {
		    	updateResult.b(Resource.error(errorHandler.getErrorMessage(e)));
		    });
	}

}
