/*
 * Holds the device-map state shared by the map fragment and its filter dialogs, loaded through the
 * location and user repositories. Each request is a LiveData that replaces the previous one as the
 * single source of a MediatorLiveData, so only the latest request feeds devicesResource,
 * locationsResource or refreshResource. The filters read the latest successful devicesResource.
 * The type filter publishes into filteredDevices from a background thread. The distance filter
 * recomputes filteredByDistance whenever distanceLevel changes, and nearestUser is derived from
 * the first element of that list.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.devicemap;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableBoolean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.DeviceUserBean;
import com.lanvano.railcomcloudplatform.data.model.LocationBean;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.repository.LocationRepository;
import com.lanvano.railcomcloudplatform.data.repository.ResponseHelper;
import com.lanvano.railcomcloudplatform.data.repository.UserRepository;
import com.mimetor.base.databinding.BaseRequestViewModel;

import java.util.List;

public class DeviceMapVm extends BaseRequestViewModel {

    private final UserRepository userRepository;
    private final LocationRepository locationRepository;
    private final ResponseHelper responseHelper;

    public MediatorLiveData<Resource<List<DeviceUserBean>>> devicesResource = new MediatorLiveData<>();
    public MediatorLiveData<List<DeviceUserBean>> filteredDevices = new MediatorLiveData<>();
    public MediatorLiveData<Resource<List<LocationBean>>> locationsResource = new MediatorLiveData<>();
    /**
     * Current type-filter flags; each single-flag filter method reads the other flag from here.
     */
    public ObservableBoolean showDevices = new ObservableBoolean(true);
    public ObservableBoolean showDoorplates = new ObservableBoolean(true);
    public MediatorLiveData<Resource<List<DeviceUserBean>>> refreshResource = new MediatorLiveData<>();
    private LiveData<Resource<List<DeviceUserBean>>> devicesSource;
    private LiveData<Resource<List<LocationBean>>> locationsSource;
    private LiveData<Resource<List<DeviceUserBean>>> refreshSource;

    public DeviceMapVm(Application application, UserRepository userRepository,
                       LocationRepository locationRepository) {
        super(application);
        this.userRepository = Preconditions.checkNotNull(userRepository);
        this.locationRepository = Preconditions.checkNotNull(locationRepository);
        responseHelper = ResponseHelper.getInstance(context);
        // Field initializers run before the constructor body, so filteredByDistance already exists
        // when nearestUser is mapped from it here.
        nearestUser = Transformations.map(filteredByDistance,
                list -> list == null || list.isEmpty() ? null : list.get(0));
    }

    public void loadNearbyDevices(double longitude, double latitude) {
        LiveData<Resource<List<DeviceUserBean>>> data = locationRepository
                .getNearbyDeviceUsers(longitude, latitude, 0);
        // Removing the old source first stops a slower earlier request from overwriting the result
        // of a newer one.
        if (devicesSource != null) {
            devicesResource.removeSource(devicesSource);
        }
        devicesSource = data;
        devicesResource.addSource(data, resource -> devicesResource.setValue(resource));
    }

    public void searchDevices(String keyword, int page, int pageSize) {
        LiveData<Resource<List<LocationBean>>> data = locationRepository
                .searchAddress(keyword, page, pageSize);
        if (locationsSource != null) {
            locationsResource.removeSource(locationsSource);
        }
        locationsSource = data;
        locationsResource.addSource(data, locations -> locationsResource.setValue(locations));
    }

    public void filterDevices(boolean show) {
        filterDevices(show, showDoorplates.get());
    }

    public void filterDoorplates(boolean show) {
        filterDevices(showDevices.get(), show);
    }

    /**
     * Acts only on a successful load; otherwise filteredDevices keeps its value. With both flags
     * set, the original list passes through; with neither, an empty list results; filtering by one
     * type drops null users.
     */
    public void filterDevices(boolean showDevices, boolean showDoorplates) {
        Resource<List<DeviceUserBean>> resource = devicesResource.getValue();
        // 1: success
        if (resource == null || resource.status != 1) return;
        // Filtering runs on an IO thread, and the result is set on the main thread, where setValue
        // must be called.
        disposable = Single.fromCallable(() -> {
            List<DeviceUserBean> users = resource.data;
            assert users != null;
            if (showDevices && showDoorplates) {
                return users;
            } else if (showDevices) {
                users = Lists.newArrayList(Collections2.filter(users, user -> user != null && user.isDevice()));
            } else if (showDoorplates) {
                users = Lists.newArrayList(Collections2.filter(users, user -> user != null && !user.isDevice()));
            } else {
                return Lists.<DeviceUserBean>newArrayList();
            }
            return users;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> filteredDevices.setValue(list));
    }

    /**
     * Same replace-the-source pattern as loadNearbyDevices, but it feeds refreshResource.
     */
    public void fetchNearbyDevices(double longitude, double latitude) {
        LiveData<Resource<List<DeviceUserBean>>> data = locationRepository
                .getNearbyDeviceUsers(latitude, longitude, 1);
        if (refreshSource != null) {
            refreshResource.removeSource(refreshSource);
        }
        refreshSource = data;
        refreshResource.addSource(data, resource -> refreshResource.setValue(resource));
    }

    /**
     * Chains three lookups: the cached user's resource address plus the keyword give a location,
     * and users near that location are then fetched. Loading is emitted on subscribe, and the
     * chain ends with either a success or an error message from ResponseHelper on refreshResource.
     */
    public void searchLocations(String keyword) {
        disposable = userRepository.loadCachedUser()
                .observeOn(Schedulers.io())
                .flatMap((Function<UserBean, SingleSource<LocationBean>>) userBean -> {
                    String address = userBean.getResourceAddr();
                    return locationRepository.getLocationByAddress(address, keyword);
                })
                .flatMap((Function<LocationBean, SingleSource<List<DeviceUserBean>>>) location -> {
                    double longitude = location.getLongitude();
                    double latitude = location.getLatitude();
                    return locationRepository
                            .fetchNearbyDeviceUsers(longitude, latitude, 1);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> refreshResource.setValue(Resource.loading()))
                .subscribe((deviceUserBeans, error) -> {
                    if (error == null) {
                        refreshResource.setValue(Resource.success(deviceUserBeans));
                    } else {
                        refreshResource.setValue(Resource.error(responseHelper.getErrorMessage(error)));
                    }
                });
    }

    public MutableLiveData<Integer> distanceLevel = new MutableLiveData<>();
    /**
     * Recomputed on every distanceLevel change, on the main thread where Transformations.map runs
     * its function.
     */
    public LiveData<List<DeviceUserBean>> filteredByDistance =
            Transformations.map(distanceLevel, level -> filterByDistance(level));

    public LiveData<DeviceUserBean> nearestUser;

    /**
     * The level picks a distance band: 0 is under 50, 1 is 50 to 69, 2 is 70 to 99, 3 is 100 and
     * up, and any other value keeps all users. For example, with distances 30, 60 and 120, level 1
     * keeps only 60. Returns null when no successful load exists, which leaves nearestUser null
     * and the map without markers.
     */
    private List<DeviceUserBean> filterByDistance(int level) {
        Resource<List<DeviceUserBean>> resource = devicesResource.getValue();
        // 1: success
        if (resource == null || resource.status != 1) return null;
        List<DeviceUserBean> users = resource.data;
        assert users != null;
        return Lists.newArrayList(Collections2.filter(users, user -> {
            if (user == null) return false;
            int distance = user.getDistance();
            switch (level) {
                case 0:
                    return distance < 50;
                case 1:
                    return distance >= 50 && distance < 70;
                case 2:
                    return distance >= 70 && distance < 100;
                case 3:
                    return distance >= 100;
                default:
                    return true;
            }
        }));
    }
}
