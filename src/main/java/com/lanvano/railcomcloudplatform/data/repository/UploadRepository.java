package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.content.Context;

import b.a.r;

import com.b.a.a.i;
import com.b.a.b.l;
import com.blankj.utilcode.util.c_2;
import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.e_2;
import com.lanvano.railcomcloudplatform.data.api.UploadApi;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;

import java.io.File;
import java.util.List;

import okhttp3.ab;
import okhttp3.v;
import okhttp3.w;

public class UploadRepository {

    private static UploadRepository instance;

    private UploadApi apiService;

    private final d_2 cache;

    private final ResponseHelper schedulerProvider;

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
        this.apiService = i.a(apiService);
        Context appContext = i.a(context).getApplicationContext();
        c_2 diskCache = c_2.a(com.mimetor.base.util.StorageUtils.getCacheDir(appContext, "obj"));
        cache = d_2.a(e_2.a(), diskCache);
        schedulerProvider = ResponseHelper.getInstance(appContext);
    }

    /**
     * Each path gets its own upload request, all with the same type. The result is a single list
     * of UploadRes.
     */
    public r<List<UploadRes>> uploadFiles(List<String> urls, int type) {
        List<r<UploadRes>> requests = l.a();
        for (String url : urls) {
            requests.add(uploadFile(url, type));
        }
        return r.a(requests).g();
    }


    private r<UploadRes> uploadFile(String url, int type) {
        return this.getLoggedInUser()
                .a(b.a.i.a_2.b())
                .a((UserBean bean) -> {
                    // No separator is inserted, so resourceAddr has to end with "/"; "res/" gives
                    // "res/fileResource/upload".
                    String uploadUrl = bean.getResourceAddr() + "fileResource/upload";
                    String uploadType;
                    w.a_2 partBuilder = buildMultipartBody("file", v.a("image/*"), url);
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
                        // Any type outside 1 to 5 leaves the folder null.
                        default:
                            uploadType = null;
                    }
                    addFormField(partBuilder, "folder", uploadType);
                    return apiService.uploadFile(uploadUrl, partBuilder.a());
                })
                .a((UploadRes response) -> {
                    // A response that is not ok becomes an error carrying the server message, so a
                    // failed upload never reaches the caller as a normal result.
                    if (!response.isOk()) {
                        return r.b(new IllegalStateException(response.getMsg()));
                    }
                    return r.b(response);
                })
                .b(b.a.i.a_2.b());
    }


    private r<UserBean> getLoggedInUser() {
        return r.b(() -> (UserBean) cache.a("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR));
    }

    /**
     * Each path adds one part under fileKey. Only the file's own name is sent with the part, so
     * "/storage/pics/p1.jpg" goes out as "p1.jpg".
     */
    private w.a_2 buildMultipartBody(String fileKey, v mediaType, String... filePaths) {
        w.a_2 builder = new w.a_2();
        for (String filePath : filePaths) {
            File file = new File(filePath);
            ab requestBody = ab.a(mediaType, file);
            builder.a(fileKey, file.getName(), requestBody);
        }
        builder.a(w.e);
        return builder;
    }

    /**
     * The second argument is null where buildMultipartBody passes a file name, so this part
     * carries a text/plain value with no file name.
     */
    public static w.a_2 addFormField(w.a_2 multipartBody, String key, String value) {
        multipartBody.a(key, null, ab.a(v.a("text/plain"), value));
        return multipartBody;
    }
}
