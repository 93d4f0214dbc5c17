/*
 * Uploads local image files one at a time to the server address held by the logged-in user and
 * collects the responses in input order. For each file it reads the cached user, builds the upload
 * URL from the user's resource address and chooses the folder from the type code. It then posts a
 * multipart form with a "file" part and a "folder" field. A response that is not ok becomes an
 * error that ends the batch.
 */
package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.content.Context;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.lanvano.railcomcloudplatform.data.api.UploadApi;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;
import com.mimetor.base.util.StorageUtils;

import java.io.File;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class UploadRepository {

    private static volatile UploadRepository instance;

    private UploadApi apiService;

    private final CacheDoubleUtils cache;

    private final ResponseHelper schedulerProvider;

    /**
     * Double-checked lazy singleton; the context comes before the api here, unlike the other
     * repositories, and arguments after the first call are ignored.
     */
    public static UploadRepository getInstance(Application context, UploadApi apiService) {
        if (instance == null) {
            synchronized (UploadRepository.class) {
                if (instance == null) {
                    instance = new UploadRepository(context, apiService);
                }
            }
        }
        return instance;
    }

    private UploadRepository(Application context, UploadApi apiService) {
        this.apiService = Preconditions.checkNotNull(apiService);
        Context appContext = Preconditions.checkNotNull(context).getApplicationContext();
        CacheDiskUtils diskCache = CacheDiskUtils.getInstance(StorageUtils.getCacheDir(appContext, "obj"));
        cache = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), diskCache);
        schedulerProvider = ResponseHelper.getInstance(appContext);
    }

    /**
     * Single.concat starts each upload only when the previous one succeeds, so the result list
     * follows the order of urls; the first failure ends the batch and later files are not sent. An
     * empty urls list emits an empty list.
     */
    public Single<List<UploadRes>> uploadFiles(List<String> urls, int type) {
        List<Single<UploadRes>> requests = Lists.newArrayList();
        for (String url : urls) {
            requests.add(uploadFile(url, type));
        }
        return Single.concat(requests).toList();
    }


    private Single<UploadRes> uploadFile(String url, int type) {
        // observeOn(io) keeps the multipart building and the API call on an io thread after the
        // cached user is delivered.
        return this.getLoggedInUser()
                .observeOn(Schedulers.io())
                .flatMap((UserBean bean) -> {
                    // Plain concatenation: the path is appended to the resource address with no
                    // separator added.
                    String uploadUrl = bean.getResourceAddr() + "fileResource/upload";
                    String uploadType;
                    MultipartBody.Builder partBuilder = buildMultipartBody("file", MediaType.parse("image/*"), url);
                    // The upload folder depends on the business module the file belongs to
                    switch (type) {
                        case 1:
                            uploadType = bean.getInspectUploadPath();
                            break;
                        case 2:
                            uploadType = bean.getWorkPlanUploadPath();
                            break;
                        case 3:
                            uploadType = bean.getHumanrUploadPath();
                            break;
                        case 4:
                            uploadType = bean.getSecurityPatrolPath();
                            break;
                        case 5:
                            uploadType = bean.getMatterUploadPath();
                            break;
                        default:
                            uploadType = null;
                    }
                    addFormField(partBuilder, "folder", uploadType);
                    return apiService.uploadFile(uploadUrl, partBuilder.build());
                })
                .flatMap((UploadRes response) -> {
                    // A response whose isOk is false becomes an IllegalStateException carrying the
                    // server message, so uploadFiles stops at this file.
                    if (!response.isOk()) {
                        return Single.error(new IllegalStateException(response.getMsg()));
                    }
                    return Single.just(response);
                })
                .subscribeOn(Schedulers.io());
    }


    private Single<UserBean> getLoggedInUser() {
        return Single.fromCallable(() -> cache.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR));
    }

    /**
     * Adds one form-data part per path, all under the same key, and sets the multipart type to
     * form-data; uploadFile passes a single path.
     */
    private MultipartBody.Builder buildMultipartBody(String fileKey, MediaType mediaType, String... filePaths) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (String filePath : filePaths) {
            File file = new File(filePath);
            RequestBody requestBody = RequestBody.create(mediaType, file);
            builder.addFormDataPart(fileKey, file.getName(), requestBody);
        }
        builder.setType(MultipartBody.FORM);
        return builder;
    }

    /**
     * Adds a plain-text field with no file name.
     */
    public static MultipartBody.Builder addFormField(MultipartBody.Builder multipartBody, String key, String value) {
        multipartBody.addFormDataPart(key, null, RequestBody.create(MediaType.parse("text/plain"), value));
        return multipartBody;
    }
}
