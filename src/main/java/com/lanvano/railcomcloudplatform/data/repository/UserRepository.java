package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.arch.lifecycle.l;
import android.content.Context;

import b.a.b.a_2;
import b.a.b.b_2;
import b.a.d.g;
import b.a.r;
import b.a.t;

import com.b.a.a.i;
import com.blankj.utilcode.util.c_2;
import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.e_2;
import com.lanvano.railcomcloudplatform.data.api.UserApi;
import com.lanvano.railcomcloudplatform.data.api.Resource;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.EditPwd;
import com.lanvano.railcomcloudplatform.data.model.request.ForgetPassWordReq;
import com.lanvano.railcomcloudplatform.data.model.request.LoginRequest;
import com.lanvano.railcomcloudplatform.data.model.request.RegistPwdReq;
import com.lanvano.railcomcloudplatform.data.model.request.UserModulesReq;
import com.lanvano.railcomcloudplatform.data.model.response.UserModulesRes;

import org.json.JSONArray;

/** The shared repository for user. */
public class UserRepository {
  /**
   * Single shared instance, built once by getInstance and never replaced afterwards.
   */
  private static UserRepository instance;
  private UserApi api;
  private d_2 preferences;
  private a_2 disposables;
  private c_2 cache;
  private e_2 executor;
  private ResponseHelper networkHelper;

  /**
   * Only the first call's api and application are used. Later calls return the existing instance
   * and ignore their arguments.
   */
  public static UserRepository getInstance(UserApi api, Application application) {
    if (instance == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // building an instance.
      synchronized (UserRepository.class) {
        if (instance == null) {
          instance = new UserRepository(api, application);
        }
      }
    }
    return instance;
  }

  private UserRepository(UserApi api, Application application) {
    this.api = i.a(api);
    disposables = new a_2();
    // Only the application context is kept, so the long-lived instance holds no shorter-lived
    // context.
    Context context = i.a(application).getApplicationContext();
    // Cached objects go under the "obj" subdirectory of the app's cache directory.
    cache = c_2.a(com.mimetor.base.util.StorageUtils.getCacheDir(context, "obj"));
    executor = e_2.a();
    preferences = d_2.a(executor, cache);
    networkHelper = com.lanvano.railcomcloudplatform.data.repository.ResponseHelper.getInstance(context);
  }

  /**
   * Posts a loading state first. It then posts either a success carrying the message for the
   * user's update-password value or an error message with null data. The user is stored before
   * success is posted, so observers of success can already read it from the cache.
   */
  public l<Resource<String>> login(
          String userName, String password, String token) {
    final l result = new l<>();
    LoginRequest req =
            new LoginRequest(
                    userName,
                    password,
                    com.blankj.utilcode.util.b_2.d(),
                    token);
    b_2 s =
        api.login(req)
            .b(b.a.i.a_2.b())
            .a(
                (b.a.d.f_2<b_2>)
                    disposable -> result.b(Resource.loadingWithData(null)))
            .a(b.a.i.a_2.b())
            .a(networkHelper.responseTransformer())
            .b(
                    user -> {

              // This is the same key that loadCachedUser, getCachedUser and clearLoggedInUser use.
              preferences.a("KEY_PARCELABLE_LOGGED_IN_USER", user);
              // The platform lib value is stored as a one-element JSON array under "platformLib".
              JSONArray obj = new JSONArray();
              obj.put(user.getPlatformLib());
              preferences.a("platformLib", obj);
            })
            .a(b.a.a.b.a_2.a())
            .a(
                    (b.a.d.f_2<UserBean>)
                    user ->
                        result.b(
                            Resource.success(networkHelper.getResultMessage(user.getUpdatePwd()))),
                (b.a.d.f_2<Throwable>)
                    t ->
                        result.b(
                            Resource.errorWithData(
                                networkHelper.getErrorMessage(t), null)));
    disposables.a(s);
    return result;
  }

  /** Return current logged in user as an observable. */
  public l<Resource<UserBean>> observeLoggedInUser() {
    final l result = new l<>();
    loadCachedUser()
        .b(b.a.i.a_2.b())
        .a(b.a.a.b.a_2.a())
        .a(
            (b.a.d.f_2<UserBean>)
                data -> result.b(Resource.success(data)),
            (b.a.d.f_2<Throwable>)
                t ->
                    result.b(
                        Resource.errorWithData(
                            networkHelper.getErrorMessage(t), null)));
    return result;
  }

  /**
   * Removes only the stored user. The "platformLib" entry written at login stays.
   */
  public void clearLoggedInUser() {
    preferences.b("KEY_PARCELABLE_LOGGED_IN_USER");
  }

  /**
   * Maps the cached user's code into the menu request. Nothing is subscribed here, so the caller
   * must subscribe and pick the thread to observe on.
   */
  public r<UserModulesRes.Content> getUserModules() {
    return loadCachedUser()
        .b(UserBean::getUserCode)
        .a(
            (g)
                ((g<String, t>)
                    usercode ->
                    api.getUserMenu(new UserModulesReq(usercode))))
        .a(networkHelper.responseTransformer())
        .b(b.a.i.a_2.b());
  }

  /** Load the logged in user from cache if it exists. */
  public r<UserBean> loadCachedUser() {
    return r.b(() -> preferences.a("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR));
  }

  /**
   * Reads the same key directly on the calling thread.
   */
  public UserBean getCachedUser() {
    return preferences.a("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
  }

  /**
   * Starts the password edit for the cached user's code. Posts loading, then the returned string
   * or an error with null data.
   */
  public l<Resource<String>> fetchUserCode() {
    final l result = new l<>();
    loadCachedUser()
        .b(UserBean::getUserCode)
        .a(
            (g)
                ((g<String, t>)
                    usercode ->
                    api.startEditPassword(new UserModulesReq(usercode))))
        .b(b.a.i.a_2.b())
        .a(networkHelper.responseTransformer())
        .a(b.a.a.b.a_2.a())
        .a(
            (b.a.d.f_2<b_2>)
                disposable -> result.b(Resource.loadingWithData(null)))
        .a(
            (b.a.d.f_2<String>)
                data -> result.b(Resource.success(data)),
            (b.a.d.f_2<Throwable>)
                t ->
                    result.b(
                        Resource.errorWithData(
                            networkHelper.getErrorMessage(t), null)));
    return result;
  }

  /**
   * The old and new passwords are sent together with the cached user's code, so a user must be
   * cached first.
   */
  public l<Resource<String>> changePassword(
      final String oldPassword, final String newPassword) {
    final l result = new l<>();
    loadCachedUser()
        .b(UserBean::getUserCode)
        .a(
            (g)
                ((g<String, t>)
                    usercode ->
                    api.editPassword(new EditPwd(usercode, oldPassword, newPassword))))
        .b(b.a.i.a_2.b())
        .a(networkHelper.responseTransformer())
        .a(b.a.a.b.a_2.a())
        .a(
            (b.a.d.f_2<b_2>)
                disposable -> result.b(Resource.loadingWithData(null)))
        .a(
            (b.a.d.f_2<String>)
                data -> result.b(Resource.success(data)),
            (b.a.d.f_2<Throwable>)
                t ->
                    result.b(
                        Resource.errorWithData(
                            networkHelper.getErrorMessage(t), null)));
    return result;
  }

  /**
   * Needs no cached user. The phone is sent exactly as given.
   */
  public l<Resource<Object>> registerPassword(String phone) {
    final l result = new l<>();
    RegistPwdReq registPwdReq = new RegistPwdReq(phone);
    api
        .startRegistPassword(registPwdReq)
        .b(b.a.i.a_2.b())
        .a(networkHelper.responseTransformer())
        .a(b.a.a.b.a_2.a())
        .a(
                (b.a.d.f_2<b_2>)
                disposable -> result.b(Resource.loadingWithData(null)))
        .a(
            (b.a.d.f_2<Object>)
                data -> result.b(Resource.success(data)),
            (b.a.d.f_2<Throwable>)
                t ->
                    result.b(
                        Resource.errorWithData(
                            networkHelper.getErrorMessage(t), null)));
    return result;
  }

  /**
   * Needs no cached user. The phone, verification code and editpwdkey are sent exactly as given.
   */
  public l<Resource<Object>> forgetPassword(String phone, String verification, String editpwdkey) {
    final l result = new l<>();
    ForgetPassWordReq registPwdReq = new ForgetPassWordReq(phone, verification, editpwdkey);
    api
        .forgetPassword(registPwdReq)
        .b(b.a.i.a_2.b())
        .a(networkHelper.responseTransformer())
        .a(b.a.a.b.a_2.a())
        .a(
                (b.a.d.f_2<b_2>)
                disposable -> result.b(Resource.loadingWithData(null)))
        .a(
            (b.a.d.f_2<Object>)
                data -> result.b(Resource.success(data)),
            (b.a.d.f_2<Throwable>)
                t ->
                    result.b(
                        Resource.errorWithData(
                            networkHelper.getErrorMessage(t), null)));
    return result;
  }
}
