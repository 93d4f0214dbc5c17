package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.DeviceUserBean;
import com.lanvano.railcomcloudplatform.data.model.LocationBean;
import com.lanvano.railcomcloudplatform.data.model.request.AddLocationReq;
import com.lanvano.railcomcloudplatform.data.model.request.HistoricalLocusReq;
import com.lanvano.railcomcloudplatform.data.model.request.NearbyDeviceUserReq;
import com.lanvano.railcomcloudplatform.data.model.request.SearchAddrListReq;
import com.lanvano.railcomcloudplatform.data.model.response.AddrListRes;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.HistoricalLocusRes;
import com.lanvano.railcomcloudplatform.data.model.response.TrueResponse;
import com.lanvano.railcomcloudplatform.data.model.response.UploadLocationFrequencyRes;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;

/**
 * 轨迹 Api
 */
public interface LocationApi {

    /**
     * 查询轨迹上报频率
     */
    @POST("v1/app/trajectoryConfig/queryTrajectoryConfig")
    Single<UploadLocationFrequencyRes> getTrajectoryConfig();

    /**
     * 保存轨迹信息
     */
    @POST("v1/app/trajectoryInfo/addTrajectoryInfo")
    Single<TrueResponse> addTrajectoryInfo(@Body AddLocationReq requestParam);

    /**
     * 历史轨迹
     */
    @POST("v1/app/trajectoryInfo/queryTrajectoryList")
    Single<HistoricalLocusRes> queryTrajectoryList(@Body HistoricalLocusReq requestParam);

    /**
     * 附近设备用户
     */
    @POST("v1/app/device/findDeviceInfoList")
    Single<BaseResponse<List<DeviceUserBean>>> findDeviceInfoList(@Body NearbyDeviceUserReq req);

    /**
     * 附近社区
     */
    @POST("v1/app/device/findDeviceVillageList")
    Single<AddrListRes> findDeviceVillageList(@Body SearchAddrListReq req);

    /**
     * 根据地址查询位置
     */
    @GET
    Single<LocationBean> getLocationByAddress(@Url String url, @Query("address") String address);
}
