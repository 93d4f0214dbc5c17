/*
 * Talks to LocationApi for track history, location upload, upload frequency, nearby device users,
 * address lists and address lookup, and keeps a local list of positions in a memory-plus-disk
 * cache. Most remote calls pass through ResponseHelper.transformResponse and run on the io
 * scheduler. Some methods return a Single for the caller to subscribe to; others subscribe at once
 * and push loading, success or error into a new MutableLiveData. cacheLocation, getCachedLocations
 * and clearCachedLocations share one cache key, so they append to, read and drop the same stored
 * JSON array.
 */
package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.lanvano.railcomcloudplatform.data.api.LocationApi;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.DeviceUserBean;
import com.lanvano.railcomcloudplatform.data.model.LocationBean;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.request.AddLocationReq;
import com.lanvano.railcomcloudplatform.data.model.request.HistoricalLocusReq;
import com.lanvano.railcomcloudplatform.data.model.request.NearbyDeviceUserReq;
import com.lanvano.railcomcloudplatform.data.model.request.SearchAddrListReq;
import com.lanvano.railcomcloudplatform.data.model.response.AddrListRes;
import com.lanvano.railcomcloudplatform.data.model.response.HistoricalLocusRes;
import com.lanvano.railcomcloudplatform.data.model.response.UploadLocationFrequencyRes;
import com.mimetor.base.util.StorageUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationRepository {

    private static volatile LocationRepository instance;
    private LocationApi api;
    private ResponseHelper responseHelper;
    /**
     * Two-level cache: CacheMemoryUtils in front of CacheDiskUtils. The only key used in this
     * class holds the saved locations.
     */
    private CacheDoubleUtils cache;

    /**
     * Double-checked locking on the volatile field builds one shared instance. The api and
     * application given on the first call are kept, and arguments passed on later calls are
     * ignored.
     */
    public static LocationRepository getInstance(LocationApi api, Application application) {
        if (instance == null) {
            synchronized (LocationRepository.class) {
                if (instance == null) {
                    instance = new LocationRepository(api, application);
                }
            }
        }
        return instance;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null api or application. In that
     * case instance stays null, so the next getInstance call tries again.
     */
    private LocationRepository(LocationApi api, Application application) {
        // 数据
        this.api = Preconditions.checkNotNull(api);
        // 转换器
        Context context = Preconditions.checkNotNull(application).getApplicationContext();
        responseHelper = ResponseHelper.getInstance(context);
        // 缓存
        CacheDiskUtils config = CacheDiskUtils.getInstance(StorageUtils.getCacheDir(context, "obj"));
        // Cached locations live in files under the "obj" directory from StorageUtils.getCacheDir for
        // this context.
        cache = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), config);
    }

    public Single<List<LocationBean>> getHistoricalLocus(String userCode, String date) {
        // HistoricalLocusReq takes userCode first, then date, the same order as this
        // method's parameters. Keep that order when editing the call.
        return api.queryTrajectoryList(new HistoricalLocusReq(userCode, date))
                .compose(responseHelper.transformResponse())
                .map(HistoricalLocusRes.Content::getLocationList)
                .subscribeOn(Schedulers.io());
    }

    /**
     * AddLocationReq receives longitude before latitude, the reverse of this method's parameters,
     * so reordering either side swaps the coordinates. Code, name, phone and job number all come
     * from userBean, which must not be null.
     */
    public Single<Boolean> addLocation(UserBean userBean, double latitude, double longitude, String address) {
        Preconditions.checkNotNull(userBean);
        AddLocationReq locationReq = new AddLocationReq(
                userBean.getUserCode(), longitude, latitude, address,
                userBean.getUserName(), userBean.getPhone(), userBean.getJobNumber());
        return api.addTrajectoryInfo(locationReq)
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Emits only the frequency taken from UploadLocationFrequencyRes.Content, as an Integer.
     */
    public Single<Integer> getUploadLocationFrequency() {
        return api.getTrajectoryConfig()
                .compose(responseHelper.transformResponse())
                .map(UploadLocationFrequencyRes.Content::getFrequency)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 缓存定位结果
     *
     * @param aMapLocation
     * @return
     */
    public boolean cacheLocation(AMapLocation aMapLocation) throws JSONException {
        // Every cached location is kept as a JSON object of its address, latitude and longitude in
        // one array under this key, so the copy on disk reads back the same after a restart.
        JSONArray array = cache.getJSONArray("KEY_JSON_ARRAY_AMAP_LOCATION");
        // On the first call nothing is stored under the key yet, so a new empty array is started.
        if (array == null) {
            array = new JSONArray();
        }
        // org.json's put throws JSONException for a NaN or infinite double. That exception leaves
        // this method before anything is written back.
        array.put(new JSONObject().put("address", aMapLocation.getAddress())
                .put("latitude", aMapLocation.getLatitude()).put("longitude", aMapLocation.getLongitude()));
        // The whole array is rewritten on each call. After three calls the key holds three
        // objects, in call order.
        cache.put("KEY_JSON_ARRAY_AMAP_LOCATION", array);
        // true is the only value returned; a failure shows up only as the thrown JSONException.
        return true;
    }

    /**
     * 获取缓存的定位结果
     *
     * @return
     */
    public MutableLiveData<Resource<List<LocationBean>>> getCachedLocations() {
        // No loading state is posted, so the LiveData holds no value until the read finishes.
        MutableLiveData<Resource<List<LocationBean>>> liveData = new MutableLiveData<>();
        // Runs on io. A missing key yields an empty array, so observers get success with an empty
        // list rather than an error.
        Single.fromCallable(() -> {
                    JSONArray cached = cache.getJSONArray("KEY_JSON_ARRAY_AMAP_LOCATION");
                    return cached != null ? cached : new JSONArray();
                })
                .map(jsonArray -> {
                    List<LocationBean> locationBeans = Lists.newArrayList();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // cacheLocation stores only address, latitude and longitude under the key.
                        JSONObject aMapLocation = jsonArray.getJSONObject(i);
                        // optString with a null fallback leaves address null when it is absent.
                        // getDouble throws JSONException on a missing or non-numeric coordinate,
                        // which ends the map and reaches the error branch below.
                        locationBeans.add(new LocationBean().setAddress(aMapLocation.optString("address", null))
                                .setLatitude(aMapLocation.getDouble("latitude"))
                                .setLongitude(aMapLocation.getDouble("longitude")));
                    }
                    return locationBeans;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((locationBeans, t) -> {
                    // The BiConsumer receives either a list or a throwable; a null list means the
                    // chain failed and t holds the cause.
                    if (locationBeans != null) {
                        liveData.setValue(Resource.success(locationBeans));
                    } else {
                        liveData.setValue(Resource.error(responseHelper.getErrorMessage(t)));
                    }
                });
        return liveData;
    }

    /**
     * 清除缓存的定位结果
     */
    public void clearCachedLocations() {
        // Drops the stored array, so the next cacheLocation call starts a fresh one.
        cache.remove("KEY_JSON_ARRAY_AMAP_LOCATION");
    }

    /**
     * 获取附近设备用户信息列表
     *
     * @param longitude
     * @param latitude
     * @param radius
     * @return
     */
    public MutableLiveData<Resource<List<DeviceUserBean>>> getNearbyDeviceUsers(double longitude, double latitude, int radius) {
        MutableLiveData<Resource<List<DeviceUserBean>>> liveData = new MutableLiveData<>();
        fetchNearbyDeviceUsers(longitude, latitude, radius)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe runs on the calling thread when subscribe is invoked, before
                    // the io work starts. setValue is allowed only on the main thread, so this
                    // method has to be called from the main thread.
                    liveData.setValue(Resource.loading());
                })
                .subscribe((Consumer<List<DeviceUserBean>>) deviceUserBeans -> {
                    liveData.setValue(Resource.success(deviceUserBeans));
                }, t -> {
                    liveData.setValue(Resource.error(responseHelper.getErrorMessage(t)));
                });
        return liveData;
    }

    /**
     * 拉取设备用户信息列表
     *
     * @param longitude
     * @param latitude
     * @param radius
     * @return
     */
    public Single<List<DeviceUserBean>> fetchNearbyDeviceUsers(double longitude, double latitude, int radius) {
        // Longitude, latitude and radius are sent exactly as given. The device-user list comes out
        // of transformResponse already unwrapped.
        return api.findDeviceInfoList(new NearbyDeviceUserReq(longitude, latitude, radius))
                .compose(responseHelper.transformResponse())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取已定位小区数据
     *
     * @param villageCode
     * @param startPage
     * @param limit
     * @return
     */
    public MutableLiveData<Resource<List<LocationBean>>> searchAddress(String villageCode, int startPage, int limit) {
        // liveData is a raw MutableLiveData, so the compiler does not check the posted address
        // list against the declared LocationBean element type.
        MutableLiveData liveData = new MutableLiveData<>();
        SearchAddrListReq addrListReq = new SearchAddrListReq(villageCode, startPage, limit);
        // Uses the same loading, success and error sequence and the same main-thread requirement
        // as getNearbyDeviceUsers. startPage and limit pass through unchanged for paging.
        api.findDeviceVillageList(addrListReq)
                .compose(responseHelper.transformResponse())
                .map(AddrListRes.Content::getAddrList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    liveData.setValue(Resource.loading());
                })
                .subscribe((Consumer<List>) locationBeans -> {
                    liveData.setValue(Resource.success(locationBeans));
                }, t -> {
                    liveData.setValue(Resource.error(responseHelper.getErrorMessage(t)));
                });
        return liveData;
    }

    /**
     * 根据地址获取定位信息
     *
     * @return
     */
    public Single<LocationBean> getLocationByAddress(String baseUrl, String address) {
        // Plain concatenation with no separator added: baseUrl "api/" gives
        // "api/amap/getByAddress", so baseUrl has to end with its slash. This result skips
        // transformResponse and is returned as the api emits it.
        String url = baseUrl + "amap/getByAddress";
        return api.getLocationByAddress(url, address)
                .subscribeOn(Schedulers.io());
    }

}
