/*
 * Glide-backed image loader that serves both the app's ImageLoader interface and the album
 * picker's AlbumLoader. Every load builds a GlideRequest from GlideRequestsFactory.with(target),
 * sets images or sizes through GlideRequest's named setters, and ends with into(target). Album
 * images and loadImage go through the ImageOptions overload with only a size set, while album
 * videos go to the library's default loader.
 */
package com.lanvano.railcomcloudplatform.global.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.image.ImageLoader;
import com.mimetor.base.image.ImageOptions;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;
import com.yanzhenjie.album.task.DefaultAlbumLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class GlideImageLoader implements ImageLoader, AlbumLoader {

    /**
     * @param target  ImageView
     * @param url     url
     * @param options 配置项
     */
    @Override
    public void load(ImageView target, Object url, ImageOptions options) {

        GlideRequest<Drawable> request = GlideRequestsFactory.with(target)
                .loadModel(url);
        applyConfig(request, options);

        // Circle views get dontAnimate through noTransition; all other views get a cross-fade.
        if (target instanceof CircleImageView) {
            request.noTransition();
        } else {
            request.transitionOptions(new DrawableTransitionOptions().crossFade());
        }

        request.into(target);
    }

    @Override
    public void load(ImageView target, Object url, Object placeholder, Object fallback) {

        GlideRequest<Drawable> request = null;
        // Through the named setters, an Integer placeholder ends up as Glide's fallback image via
        // errorRes, while a Drawable stays a placeholder.
        if (placeholder instanceof Drawable) {
            request = GlideRequestsFactory.with(target)
                    .loadModel(url)
                    .placeholderDrawable((Drawable) placeholder);
        } else if (placeholder instanceof Integer) {
            request = GlideRequestsFactory.with(target)
                    .loadModel(url)
                    .errorRes((Integer) placeholder);
        }

        // A placeholder that is neither Drawable nor Integer, null included, means nothing is
        // loaded and the target is left as it is.
        if (request == null) {
            return;
        }

        // A Drawable fallback becomes Glide's fallback image via errorDrawable; an Integer becomes
        // Glide's error image via fallbackRes.
        if (fallback instanceof Drawable) {
            request.errorDrawable((Drawable) fallback);
        } else if (fallback instanceof Integer) {
            request.fallbackRes((Integer) fallback);
        }

        request.into(target);
    }

    /**
     * @param target      ImageView
     * @param url         url
     * @param errorHolder 加载失败占位
     */
    @Override
    public void load(ImageView target, Object url, Object errorHolder) {

        GlideRequest<Drawable> request = null;
        // A Drawable goes to Glide's fallback image and an Integer to Glide's error image; any
        // other value, null included, loads nothing.
        if (errorHolder instanceof Drawable) {
            request = GlideRequestsFactory.with(target)
                    .loadModel(url)
                    .errorDrawable((Drawable) errorHolder);
        } else if (errorHolder instanceof Integer) {
            request = GlideRequestsFactory.with(target)
                    .loadModel(url)
                    .fallbackRes((Integer) errorHolder);
        }

        if (request == null) {
            return;
        }

        request.into(target);
    }

    /**
     * @param target            ImageView
     * @param url               url
     * @param placeholderHolder 仅占位
     */
    @Override
    public void load(ImageView target, Object url, int placeholderHolder) {
        GlideRequestsFactory.with(target)
                .loadModel(url)
                .placeholderRes(placeholderHolder)
                .into(target);
    }

    /**
     * @param target ImageView
     * @param url    url
     */
    @Override
    public void load(ImageView target, Object url) {
        GlideRequestsFactory.with(target)
                .asDrawableRequest()
                .loadModel(url)
                .transitionOptions(new DrawableTransitionOptions().crossFade())
                .into(target);
    }

    /**
     * Maps options through the named setters: getPlaceholderRes becomes Glide's fallback image,
     * getErrorRes Glide's error image and getBackgroundColor the placeholder. With null options
     * the request is left unchanged, and with a null size it is left unsized.
     */
    private <T> GlideRequest applyConfig(GlideRequest<T> request, ImageOptions options) {

        if (options == null) {
            return request;
        }

        request.errorRes(options.getPlaceholderRes())
                .fallbackRes(options.getErrorRes())
                .placeholderRes(options.getBackgroundColor());

        ImageOptions.Size size = options.getSize();
        if (size != null) {
            request.overrideSize(size.width, size.height);
        }

        return request;
    }

    /**
     * R.color.transparent is an int, so the load(ImageView, Object, int) overload wins over the
     * Object one, which would need boxing; the image gets only a transparent placeholder.
     */
    public void displayImage(Context context, Object url, ImageView imageView) {
        load(imageView, url, R.color.transparent);
    }

    @Override
    public void loadAlbumFile(ImageView imageView, AlbumFile albumFile, int width, int height) {
        int mediaType = albumFile.getMediaType();
        // Media types other than image and video load nothing.
        if (mediaType == AlbumFile.TYPE_IMAGE) {
            ImageOptions imageOptions = new ImageOptions.Builder()
                    .setSize(new ImageOptions.Size(width, height))
                    .build();
            load(imageView, albumFile.getPath(), imageOptions);
        } else if (mediaType == AlbumFile.TYPE_VIDEO) {
            DefaultAlbumLoader.getInstance().loadAlbumFile(imageView, albumFile, width, height);
        }
    }

    @Override
    public void loadImage(ImageView imageView, String url, int width, int height) {
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setSize(new ImageOptions.Size(width, height))
                .build();
        load(imageView, url, imageOptions);
    }
}
