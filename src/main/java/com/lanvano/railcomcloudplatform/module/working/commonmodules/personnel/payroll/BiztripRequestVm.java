package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.app.Application;
import android.arch.lifecycle.j;
import android.text.TextUtils;

import b.a.a.b.a_2;
import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;
import b.a.t;

import com.b.a.a.i;
import com.blankj.utilcode.util.n;
import com.lanvano.railcomcloudplatform.data.api.Resource;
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

/**
 * Loads travel base data, searches people and submits trip requests. Each operation publishes
 * loading, success and error states for the fragment to show.
 */
public class BiztripRequestVm extends BaseRequestViewModel {

  public j<Resource<TravelBaseDataRes>> travelBaseData = new j<>();
  j<Resource<List<vagueSeekPersonBean>>> personSearchResult = new j<>();
  public j<Resource<String>> submitResult = new j<>();


  private final UserRepository userService;
  private final UploadRepository uploadService;
  private final ResponseHelper errorMapper;
  private TravelRepository travelApi;

  public BiztripRequestVm(Application application, UserRepository userService,
      UploadRepository uploadService, TravelRepository travelRepository) {
    super(application);
    this.userService = i.a(userService);
    this.errorMapper = ResponseHelper.getInstance(context);
    this.uploadService = i.a(uploadService);
    this.travelApi = i.a(travelRepository);
  }

  /**
   * The request is built from the cached user's company code, so nothing is fetched until that
   * user has loaded. The loading state is published when the chain is subscribed.
   */
  public void loadBaseData() {

    // Assigning disposable replaces the reference to any earlier chain stored there.
    disposable = userService.loadCachedUser()
        .a((g<UserBean, t>) user -> {
          String companyCode = user.getCompanyCode();
          AppDutyListReq req = new AppDutyListReq(companyCode);
          return travelApi.fetchDutyList(req);
        })
        .a(a_2.a())
        .a((f_2<b_2>) disposable -> travelBaseData.b(Resource.loadingWithData(null)))
        .a((f_2<TravelBaseDataRes>) res -> {
              travelBaseData.b(Resource.success(res));
            }
            ,
            (f_2<Throwable>) throwable -> travelBaseData.b(Resource.errorWithData(
                errorMapper.getErrorMessage(throwable), null))

        );
  }

  public void searchPerson(final String searchStr) {

    disposable = userService.loadCachedUser()
        .a((g<UserBean, t>) user -> {
          String companyCode = user.getCompanyCode();
          vagueSeekPersonReq req = new vagueSeekPersonReq(companyCode, searchStr);
          return travelApi.searchPersons(req);
        })
        .a(a_2.a())
        .a((f_2<b_2>) disposable -> personSearchResult.b(Resource.loadingWithData(null)))
        .a((f_2<List<vagueSeekPersonBean>>) res -> {
              personSearchResult.b(Resource.success(res));
            }
            ,
            (f_2<Throwable>) throwable -> personSearchResult.b(Resource.errorWithData(
                errorMapper.getErrorMessage(throwable), null))

        );
  }

  public void submitTrip(String businessType, String type, String start, String end, String
      reason, String vehicle, String departCity, String arriveCity, String remark, String treeId,
      String detail, List<AddTripdetailBean> list, List<String> paths) {
    // The checks run in this order and stop at the first failure, so only that message is shown
    // and nothing is sent.
    if (TextUtils.isEmpty(businessType)) {
      n.b("\u51fa\u5dee\u7c7b\u578b\u672a\u9009\u62e9!");
      return;
    }
    if (TextUtils.isEmpty(type)) {
      n.b("\u884c\u7a0b\u7c7b\u578b\u672a\u9009\u62e9!");
      return;
    }
    if (TextUtils.isEmpty(treeId)) {
      n.b("\u51fa\u5dee\u4eba\u672a\u9009\u62e9!");
      return;
    }
    if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
      n.b("\u5f00\u59cb\u65f6\u95f4\u6216\u8005\u7ed3\u675f\u65f6\u95f4\u672a\u9009\u62e9\u672a\u9009\u62e9!");
      return;
    }
    if (TextUtils.isEmpty(reason)) {
      n.b("\u51fa\u5dee\u4e8b\u7531\u4e0d\u80fd\u4e3a\u7a7a!");
      return;
    }
    String vehicleJson = "";
    String detailJson = "";
    // "WF" takes the route from the top-level fields and sends an empty details string. Any other
    // type sends the rows collected by the fragment, where null means a row was incomplete.
    if (type.equals("WF")) {
      if (TextUtils.isEmpty(vehicle) || TextUtils.isEmpty(departCity) || TextUtils.isEmpty
          (arriveCity)) {
        n.b("\u884c\u7a0b\u660e\u7ec6\u9879\u4e3a\u7a7a\uff01!");
        return;
      }
      vehicleJson = buildVehicleJson(vehicle, departCity, arriveCity, remark);
    } else {
      if (list == null) {
        n.b("\u884c\u7a0b\u660e\u7ec6\u9879\u4e3a\u7a7a\uff01!");
        return;
      }
      // An empty list passes the check above and is serialized as is.
      com.b.c.f_2 gson = new com.b.c.f_2();
      detailJson = gson.a(list);
    }
    // 出差人 id 与外部人员姓名用逗号拼接
    String persons = detail == null ? treeId : treeId + "," + detail;
    AddEmployeeBusinessTravelReq req = new AddEmployeeBusinessTravelReq(businessType, type, start
        , end, reason, vehicleJson, detailJson, persons);
    // With no paths the request goes out directly. Otherwise the files are uploaded first and the
    // upload result is passed along with the request, so an upload error ends in the error state
    // and nothing is submitted.
    if (paths == null) {
      disposable = travelApi.submitTravel(req)
          .a(a_2.a())
          .a((f_2<b_2>) disposable -> submitResult.b(Resource.loadingWithData(null)))
          .a((f_2<String>) res -> {
                submitResult.b(Resource.success(res));
              }
              ,
              (f_2<Throwable>) throwable -> submitResult.b(Resource.errorWithData(
                  errorMapper.getErrorMessage(throwable), null))

          );
      return;
    }
    disposable = uploadService.uploadFiles(paths, 3).a((g<List, t>) list1 -> travelApi
        .submitTravelWithFiles(req,
            list1))
        .a(a_2.a())
        .a((f_2<b_2>) disposable -> submitResult.b(Resource.loadingWithData(null)))
        .a((f_2<String>) res -> {
              submitResult.b(Resource.success(res));
            }
            ,
            (f_2<Throwable>) throwable -> submitResult.b(Resource.errorWithData(
                errorMapper.getErrorMessage(throwable), null))

        );


  }

  /**
   * Bundles the round-trip fields into one serialized object, and remark may be empty. A HashMap
   * gives no fixed key order in the output.
   */
  private String buildVehicleJson(String vehicle, String departCity, String arriveCity, String
      remark) {
    Map<String, String> vehicleMap = new HashMap<>();
    vehicleMap.put("vehicle", vehicle);
    vehicleMap.put("departCity", departCity);
    vehicleMap.put("arriveCity", arriveCity);
    vehicleMap.put("remark", remark);
    com.b.c.f_2 gson = new com.b.c.f_2();
    return gson.a(vehicleMap);
  }


}
