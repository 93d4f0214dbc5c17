/*
 * Holds the state behind the trip request screen. Three LiveData streams carry loading, success or
 * error Resources for base data, person search and submission. Base data and search first read the
 * cached user to get its company code, then call the travel repository and deliver results on the
 * main thread. submitTrip checks the form, builds the payload JSON according to the trip type and
 * posts the request, uploading photo paths first when there are any.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.app.Application;
import android.arch.lifecycle.MediatorLiveData;
import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.AddTripdetailBean;
import com.lanvano.railcomcloudplatform.data.model.item.vagueSeekPersonBean;
import com.lanvano.railcomcloudplatform.data.model.request.AddEmployeeBusinessTravelReq;
import com.lanvano.railcomcloudplatform.data.model.request.AppDutyListReq;
import com.lanvano.railcomcloudplatform.data.model.request.vagueSeekPersonReq;
import com.lanvano.railcomcloudplatform.data.model.response.TravelBaseDataRes;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UploadRepository;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BiztripRequestVm extends BaseRequestViewModel {

  /**
   * Observed by the fragment: it goes to loading on subscribe, then to success with the lookup
   * lists or to error with a mapped message.
   */
  public MediatorLiveData<Resource<TravelBaseDataRes>> travelBaseData = new MediatorLiveData<>();
  /**
   * Same three-state pattern, fed by searchPerson.
   */
  MediatorLiveData<Resource<List<vagueSeekPersonBean>>> personSearchResult = new MediatorLiveData<>();
  /**
   * On success it carries the server's reply string, which the fragment shows as a toast before
   * finishing.
   */
  public MediatorLiveData<Resource<String>> submitResult = new MediatorLiveData<>();


  private final UserRepository userService;
  private final UploadRepository uploadService;
  private final ResponseHelper errorMapper;
  private TravelRepository travelApi;
  private Disposable searchDisposable;

  public BiztripRequestVm(Application application, UserRepository userService,
      UploadRepository uploadService, TravelRepository travelRepository) {
    super(application);
    this.userService = Preconditions.checkNotNull(userService);
    // Turns any throwable from these chains into the message placed in an error Resource.
    this.errorMapper = ResponseHelper.getInstance(context);
    this.uploadService = Preconditions.checkNotNull(uploadService);
    this.travelApi = Preconditions.checkNotNull(travelRepository);
  }

  /**
   * Links the cached user to the duty-list request through the company code; a failure in either
   * step lands in the same error branch.
   */
  public void loadBaseData() {

    // Assigning disposable replaces the reference to any earlier chain stored there.
    disposable = userService.loadCachedUser()
        .flatMap((Function<UserBean, SingleSource<TravelBaseDataRes>>) user -> {
          String companyCode = user.getCompanyCode();
          AppDutyListReq req = new AppDutyListReq(companyCode);
          return travelApi.fetchDutyList(req);
        })
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> travelBaseData.setValue(Resource.loadingWithData(null)))
        .subscribe((Consumer<TravelBaseDataRes>) res -> {
              travelBaseData.setValue(Resource.success(res));
            }
            ,
            throwable -> travelBaseData.setValue(Resource.errorWithData(
                errorMapper.getErrorMessage(throwable), null))

        );
  }

  public void searchPerson(final String searchStr) {

    // Disposing the earlier search first stops a result for an older query string from overwriting
    // a newer one.
    if (searchDisposable != null) {
      searchDisposable.dispose();
    }
    searchDisposable = userService.loadCachedUser()
        .flatMap((Function<UserBean, SingleSource<List<vagueSeekPersonBean>>>) user -> {
          String companyCode = user.getCompanyCode();
          vagueSeekPersonReq req = new vagueSeekPersonReq(companyCode, searchStr);
          return travelApi.searchPersons(req);
        })
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> personSearchResult.setValue(Resource.loadingWithData(null)))
        .subscribe((Consumer<List<vagueSeekPersonBean>>) res -> {
              personSearchResult.setValue(Resource.success(res));
            }
            ,
            throwable -> personSearchResult.setValue(Resource.errorWithData(
                errorMapper.getErrorMessage(throwable), null))

        );
  }

  /**
   * Checks run in this order and stop at the first failure: business type, trip type, traveller,
   * both dates, reason. A failure only shows a toast and leaves submitResult untouched.
   */
  public void submitTrip(String businessType, String type, String start, String end, String
      reason, String vehicle, String departCity, String arriveCity, String remark, String treeId,
      String detail, List<AddTripdetailBean> list, List<String> paths) {
    if (TextUtils.isEmpty(businessType)) {
      ToastUtils.showShort("\u51fa\u5dee\u7c7b\u578b\u672a\u9009\u62e9!");
      return;
    }
    if (TextUtils.isEmpty(type)) {
      ToastUtils.showShort("\u884c\u7a0b\u7c7b\u578b\u672a\u9009\u62e9!");
      return;
    }
    if (TextUtils.isEmpty(treeId)) {
      ToastUtils.showShort("\u51fa\u5dee\u4eba\u672a\u9009\u62e9!");
      return;
    }
    if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
      ToastUtils.showShort("\u5f00\u59cb\u65f6\u95f4\u6216\u8005\u7ed3\u675f\u65f6\u95f4\u672a\u9009\u62e9\u672a\u9009\u62e9!");
      return;
    }
    if (TextUtils.isEmpty(reason)) {
      ToastUtils.showShort("\u51fa\u5dee\u4e8b\u7531\u4e0d\u80fd\u4e3a\u7a7a!");
      return;
    }
    String vehicleJson = "";
    String detailJson = "";
    // WF sends the main form's single leg as vehicleJson and leaves detailJson empty; any other
    // type sends the row list as detailJson and leaves vehicleJson empty.
    if (type.equals("WF")) {
      if (TextUtils.isEmpty(vehicle) || TextUtils.isEmpty(departCity) || TextUtils.isEmpty
          (arriveCity)) {
        ToastUtils.showShort("\u884c\u7a0b\u660e\u7ec6\u9879\u4e3a\u7a7a\uff01!");
        return;
      }
      vehicleJson = buildVehicleJson(vehicle, departCity, arriveCity, remark);
    } else {
      // A null list means collectTripDetails found a row with an empty required field.
      if (list == null) {
        ToastUtils.showShort("\u884c\u7a0b\u660e\u7ec6\u9879\u4e3a\u7a7a\uff01!");
        return;
      }
      Gson gson = new Gson();
      detailJson = gson.toJson(list);
    }
    // 出差人 id 与外部人员姓名用逗号拼接
    String persons = detail == null ? treeId : treeId + "," + detail;
    AddEmployeeBusinessTravelReq req = new AddEmployeeBusinessTravelReq(businessType, type, start
        , end, reason, vehicleJson, detailJson, persons);
    // Without paths the request goes straight to submitTravel. Otherwise the files are uploaded
    // first and their UploadRes list is passed to submitTravelWithFiles, so an upload error ends
    // in the error branch without submitting.
    if (paths == null) {
      disposable = travelApi.submitTravel(req)
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe(disposable -> submitResult.setValue(Resource.loadingWithData(null)))
          .subscribe((Consumer<String>) res -> {
                submitResult.setValue(Resource.success(res));
              }
              ,
              throwable -> submitResult.setValue(Resource.errorWithData(
                  errorMapper.getErrorMessage(throwable), null))

          );
      return;
    }
    disposable = uploadService.uploadFiles(paths, 3).flatMap((Function<List<UploadRes>, SingleSource<String>>) list1 -> travelApi
        .submitTravelWithFiles(req,
            list1))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> submitResult.setValue(Resource.loadingWithData(null)))
        .subscribe((Consumer<String>) res -> {
              submitResult.setValue(Resource.success(res));
            }
            ,
            throwable -> submitResult.setValue(Resource.errorWithData(
                errorMapper.getErrorMessage(throwable), null))

        );


  }

  /**
   * Serialises the four fields as one flat JSON object keyed vehicle, departCity, arriveCity and
   * remark; a HashMap does not fix the key order in the output.
   */
  private String buildVehicleJson(String vehicle, String departCity, String arriveCity, String
      remark) {
    Map<String, String> vehicleMap = new HashMap<>();
    vehicleMap.put("vehicle", vehicle);
    vehicleMap.put("departCity", departCity);
    vehicleMap.put("arriveCity", arriveCity);
    vehicleMap.put("remark", remark);
    Gson gson = new Gson();
    return gson.toJson(vehicleMap);
  }

  /**
   * Disposes any person search still running when the view model is cleared, after the base
   * class's own cleanup call.
   */
  @Override
  protected void onCleared() {
    super.onCleared();
    if (searchDisposable != null) {
      searchDisposable.dispose();
    }
  }


}
