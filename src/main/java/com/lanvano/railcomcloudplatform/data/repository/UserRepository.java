/*
 * Single process-wide repository that calls the user API for login, menu modules and password
 * flows, and keeps the logged-in user in a two-level memory and disk cache. Login writes the user
 * under KEY_PARCELABLE_LOGGED_IN_USER, and the user-code chains read it back through
 * loadCachedUser, so a stored user must exist before they can produce a code. Most public methods
 * hand back a MutableLiveData that the request flows set to loading on subscribe and then to a
 * success value or an error message. Network responses pass through
 * ResponseHelper.transformResponse before reaching the caller.
 */
package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import com.blankj.utilcode.util.AppUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.common.base.Preconditions;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.lanvano.railcomcloudplatform.data.api.UserApi;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.EditPwd;
import com.lanvano.railcomcloudplatform.data.model.request.ForgetPassWordReq;
import com.lanvano.railcomcloudplatform.data.model.request.LoginRequest;
import com.lanvano.railcomcloudplatform.data.model.request.RegistPwdReq;
import com.lanvano.railcomcloudplatform.data.model.request.UserModulesReq;
import com.lanvano.railcomcloudplatform.data.model.response.UserModulesRes;
import com.mimetor.base.util.StorageUtils;

import org.json.JSONArray;

/** The shared repository for user. */
public class UserRepository {
  /**
   * Volatile so that the double-checked locking in getInstance never hands another thread a partly
   * built instance.
   */
  private static volatile UserRepository instance;
  private UserApi api;
  /**
   * Two-level cache built from the memory cache and the disk cache below; every read and write of
   * the logged-in user goes through it.
   */
  private CacheDoubleUtils preferences;
  private CompositeDisposable disposables;
  private CacheDiskUtils cache;
  private CacheMemoryUtils executor;
  private ResponseHelper networkHelper;

  /**
   * The api and application from the first call build the instance; later calls return that
   * instance and ignore their arguments.
   */
  public static UserRepository getInstance(UserApi api, Application application) {
    if (instance == null) {
      synchronized (UserRepository.class) {
        if (instance == null) {
          instance = new UserRepository(api, application);
        }
      }
    }
    return instance;
  }

  /**
   * checkNotNull throws NullPointerException for a null api or application, so no instance is
   * created from them.
   */
  private UserRepository(UserApi api, Application application) {
    this.api = Preconditions.checkNotNull(api);
    disposables = new CompositeDisposable();
    Context context = Preconditions.checkNotNull(application).getApplicationContext();
    // Disk cache files live in the "obj" directory under the app cache directory.
    cache = CacheDiskUtils.getInstance(StorageUtils.getCacheDir(context, "obj"));
    executor = CacheMemoryUtils.getInstance();
    preferences = CacheDoubleUtils.getInstance(executor, cache);
    networkHelper = ResponseHelper.getInstance(context);
  }

  public MutableLiveData<Resource<String>> login(
          String userName, String password, String token) {
    final MutableLiveData result = new MutableLiveData<>();
    // The installed app's version name is sent along with the credentials and token.
    LoginRequest req =
            new LoginRequest(
                    userName,
                    password,
                    AppUtils.getAppVersionName(),
                    token);
    // subscribeOn moves only the upstream request to io, so doOnSubscribe sets the loading value
    // on the thread that calls login; since LiveData setValue needs the main thread, login must be
    // called there. The cache writes in doOnSuccess run on io before the result moves to the main
    // thread, and the success value is the message from getResultMessage for the user's updatePwd
    // flag, not the user itself.
    Disposable s =
        api.login(req)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(
                (Consumer<Disposable>)
                    disposable -> result.setValue(Resource.loadingWithData(null)))
            .observeOn(Schedulers.io())
            .compose(networkHelper.transformResponse())
            .doOnSuccess(
                    user -> {

              // Stored under the same key that loadCachedUser, getCachedUser and clearLoggedInUser
              // use.
              preferences.put("KEY_PARCELABLE_LOGGED_IN_USER", user);
              // platformLib is wrapped in a one-element JSONArray and stored under its own key,
              // apart from the user.
              JSONArray obj = new JSONArray();
              obj.put(user.getPlatformLib());
              preferences.put("platformLib", obj);
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    (Consumer<UserBean>)
                    user ->
                        result.setValue(
                            Resource.success(networkHelper.getResultMessage(user.getUpdatePwd()))),
                (Consumer<Throwable>)
                    t ->
                        result.setValue(
                            Resource.errorWithData(
                                networkHelper.getErrorMessage(t), null)));
    disposables.add(s);
    // Login is the only method whose subscription is added to disposables.
    return result;
  }

  /** Return current logged in user as an observable. */
  public MutableLiveData<Resource<UserBean>> observeLoggedInUser() {
    // No loading state here: the LiveData gets either the cached user as success or the error
    // message.
    final MutableLiveData result = new MutableLiveData<>();
    loadCachedUser()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            (Consumer<UserBean>)
                data -> result.setValue(Resource.success(data)),
            (Consumer<Throwable>)
                t ->
                    result.setValue(
                        Resource.errorWithData(
                            networkHelper.getErrorMessage(t), null)));
    return result;
  }

  public void clearLoggedInUser() {
    // Removes only the user key; the platformLib entry written at login stays.
    preferences.remove("KEY_PARCELABLE_LOGGED_IN_USER");
  }

  /**
   * subscribeOn at the end puts the cache read and the menu request on io; the returned Single
   * does not choose an observe thread, so the caller must. The raw Function casts let flatMap
   * accept the API's SingleSource.
   */
  public Single<UserModulesRes.Content> getUserModules() {
    return loadCachedUser()
        .map(UserBean::getUserCode)
        .flatMap(
            (Function)
                ((Function<String, SingleSource>)
                    usercode ->
                    api.getUserMenu(new UserModulesReq(usercode))))
        .compose(networkHelper.transformResponse())
        .subscribeOn(Schedulers.io());
  }

  /** Load the logged in user from cache if it exists. */
  public Single<UserBean> loadCachedUser() {
    // fromCallable defers the cache read until subscription, so it runs on whatever thread the
    // chain subscribes on.
    return Single.fromCallable(() -> preferences.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR));
  }

  public UserBean getCachedUser() {
    // Same read as loadCachedUser but synchronous, on the caller's thread.
    return preferences.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
  }

  /**
   * Sends the cached user code to startEditPassword; the LiveData receives the transformed
   * response string, not the code. doOnSubscribe still fires on the calling thread, so the
   * main-thread rule from login applies.
   */
  public MutableLiveData<Resource<String>> fetchUserCode() {
    final MutableLiveData result = new MutableLiveData<>();
    loadCachedUser()
        .map(UserBean::getUserCode)
        .flatMap(
            (Function)
                ((Function<String, SingleSource>)
                    usercode ->
                    api.startEditPassword(new UserModulesReq(usercode))))
        .subscribeOn(Schedulers.io())
        .compose(networkHelper.transformResponse())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(
            (Consumer<Disposable>)
                disposable -> result.setValue(Resource.loadingWithData(null)))
        .subscribe(
            (Consumer<String>)
                data -> result.setValue(Resource.success(data)),
            (Consumer<Throwable>)
                t ->
                    result.setValue(
                        Resource.errorWithData(
                            networkHelper.getErrorMessage(t), null)));
    return result;
  }

  /**
   * Sends the cached user code with the old and new passwords, in that order, in one EditPwd
   * request.
   */
  public MutableLiveData<Resource<String>> changePassword(
      final String oldPassword, final String newPassword) {
    final MutableLiveData result = new MutableLiveData<>();
    loadCachedUser()
        .map(UserBean::getUserCode)
        .flatMap(
            (Function)
                ((Function<String, SingleSource>)
                    usercode ->
                    api.editPassword(new EditPwd(usercode, oldPassword, newPassword))))
        .subscribeOn(Schedulers.io())
        .compose(networkHelper.transformResponse())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(
            (Consumer<Disposable>)
                disposable -> result.setValue(Resource.loadingWithData(null)))
        .subscribe(
            (Consumer<String>)
                data -> result.setValue(Resource.success(data)),
            (Consumer<Throwable>)
                t ->
                    result.setValue(
                        Resource.errorWithData(
                            networkHelper.getErrorMessage(t), null)));
    return result;
  }

  /**
   * Needs no cached user; the request is built from the phone number alone.
   */
  public MutableLiveData<Resource<Object>> registerPassword(String phone) {
    final MutableLiveData result = new MutableLiveData<>();
    RegistPwdReq registPwdReq = new RegistPwdReq(phone);
    api
        .startRegistPassword(registPwdReq)
        .subscribeOn(Schedulers.io())
        .compose(networkHelper.transformResponse())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(
                (Consumer<Disposable>)
                disposable -> result.setValue(Resource.loadingWithData(null)))
        .subscribe(
            (Consumer<Object>)
                data -> result.setValue(Resource.success(data)),
            (Consumer<Throwable>)
                t ->
                    result.setValue(
                        Resource.errorWithData(
                            networkHelper.getErrorMessage(t), null)));
    return result;
  }

  /**
   * Needs no cached user; phone, verification and editpwdkey go into ForgetPassWordReq in that
   * order.
   */
  public MutableLiveData<Resource<Object>> forgetPassword(String phone, String verification, String editpwdkey) {
    final MutableLiveData result = new MutableLiveData<>();
    ForgetPassWordReq registPwdReq = new ForgetPassWordReq(phone, verification, editpwdkey);
    api
        .forgetPassword(registPwdReq)
        .subscribeOn(Schedulers.io())
        .compose(networkHelper.transformResponse())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(
                (Consumer<Disposable>)
                disposable -> result.setValue(Resource.loadingWithData(null)))
        .subscribe(
            (Consumer<Object>)
                data -> result.setValue(Resource.success(data)),
            (Consumer<Throwable>)
                t ->
                    result.setValue(
                        Resource.errorWithData(
                            networkHelper.getErrorMessage(t), null)));
    return result;
  }
}
