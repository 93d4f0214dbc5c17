/*
 * Glide module that, when Glide applies options, removes an old internal cache path. It then moves
 * the disk cache to a 50 MiB glide folder in external cache and sets default error and placeholder
 * images.
 */
package com.lanvano.railcomcloudplatform.global.image;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.lanvano.railcomcloudplatform.R;

import java.io.File;

/**
 * @描述 透传Glide配置选项
 */
public class CloudPlatformGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 修改磁盘缓存路径
        final File cacheFile = new File(context.getCacheDir(), "image_manager_disk_cache");
        // File.delete removes this path only if it is a file or an empty directory; its result is
        // ignored.
        if (cacheFile.exists()) {
            cacheFile.delete();
        }

        builder.setDiskCache(new ExternalCacheDiskCacheFactory(context, "glide", 50 * 1024 * 1024));

        builder.setDefaultRequestOptions(new RequestOptions().error(R.drawable.ic_placeholder_image_error).placeholder(R.color.background));
    }

}
