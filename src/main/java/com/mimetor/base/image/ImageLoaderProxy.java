/*
 * Single shared ImageLoader that forwards every load overload to the loader set through
 * setImgLoader, so callers use one entry point while the real loader can be swapped.
 */
package com.mimetor.base.image;

import android.widget.ImageView;

public class ImageLoaderProxy implements ImageLoader {

    private static ImageLoaderProxy instance;
    private ImageLoader imgLoader;

    private ImageLoaderProxy() {}

    public static ImageLoaderProxy getInstance() {
        // Created on the first call and reused after.
        if (instance == null) {
            instance = new ImageLoaderProxy();
        }

        return instance;
    }

    public void setImgLoader(ImageLoader imageLoader) {
        // Must run before any load; a later call replaces the loader for all following loads.
        this.imgLoader = imageLoader;
    }

    @Override
    public void load(ImageView imageView, Object data, ImageOptions config) {
        checkInitialized();
        imgLoader.load(imageView, data, config);
    }

    @Override
    public void load(ImageView imageView, Object data, Object placeholderRes, Object errorRes) {
        checkInitialized();
        imgLoader.load(imageView, data, placeholderRes, errorRes);
    }

    @Override
    public void load(ImageView imageView, Object data, Object placeholderRes) {
        checkInitialized();
        imgLoader.load(imageView, data, placeholderRes);
    }

    @Override
    public void load(ImageView imageView, Object data, int placeholderRes) {
        checkInitialized();
        imgLoader.load(imageView, data, placeholderRes);
    }

    @Override
    public void load(ImageView imageView, Object data) {
        checkInitialized();
        imgLoader.load(imageView, data);
    }

    private void checkInitialized() {
        // Every load calls this first, so using the proxy before setImgLoader fails with
        // IllegalStateException rather than a NullPointerException.
        if (imgLoader == null) {
            throw new IllegalStateException("ImgLoader not found. Call setImgLoader() first.");
        }
    }

}
