package com.lanvano.railcomcloudplatform.global.image;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.c.b.b.f_2;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.lanvano.railcomcloudplatform.R;

import java.io.File;

/**
 * @描述 透传Glide配置选项
 */
public class CloudPlatformGlideModule extends AppGlideModule {

    @Override
    public void a(Context context, GlideBuilder builder) {
        // 修改磁盘缓存路径
        final File cacheFile = new File(context.getCacheDir(), "image_manager_disk_cache");
        // File.delete removes a directory only when it is empty, and its result is ignored here.
        if (cacheFile.exists()) {
            cacheFile.delete();
        }

        // 50 * 1024 * 1024 = 52,428,800, which is 50 MiB when read as bytes.
        builder.a(new f_2(context, "glide", 50 * 1024 * 1024));

        builder.a(new RequestOptions().c(R.drawable.ic_placeholder_image_error).a(R.color.background));
    }

}
