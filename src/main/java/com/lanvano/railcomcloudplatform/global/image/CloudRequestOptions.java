package com.lanvano.railcomcloudplatform.global.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * @描述 每个项目唯一拥有的RequestOptions
 * 所有链式方法都返回CloudRequestOptions类型，供GlideRequest继续调用。
 */
public final class CloudRequestOptions extends RequestOptions {

    /**
     * Each override of a single-letter superclass method forwards to a named method below. That
     * named method calls the superclass version and casts the result. The named methods must call
     * super, not the override, or each pair would recurse forever.
     */
    @Override
    public RequestOptions a() {
        return cloneOptions();
    }

    @Override
    public RequestOptions a(float sizeMultiplier) {
        return setSizeMultiplier(sizeMultiplier);
    }

    @Override
    public RequestOptions a(int resourceId) {
        return setPlaceholderRes(resourceId);
    }

    @Override
    public RequestOptions a(int width, int height) {
        return setOverrideSize(width, height);
    }

    @Override
    public RequestOptions a(Drawable drawable) {
        return setPlaceholderDrawable(drawable);
    }

    @Override
    public RequestOptions a(DownsampleStrategy strategy) {
        return setDownsampleStrategy(strategy);
    }

    @Override
    public RequestOptions a(Option option, Object value) {
        return setOption(option, value);
    }

    @Override
    public RequestOptions a(Transformation transformation) {
        return setTransformation(transformation);
    }

    @Override
    public RequestOptions a(RequestOptions other) {
        return applyRequestOptions(other);
    }

    @Override
    public RequestOptions a(Priority priority) {
        return setPriority(priority);
    }

    @Override
    public RequestOptions a(Class resourceClass, Transformation transformation) {
        return setTypedTransformation(resourceClass, transformation);
    }

    @Override
    public RequestOptions a(boolean value) {
        return setFlag(value);
    }

    @Override
    public RequestOptions b(int resourceId) {
        return setErrorRes(resourceId);
    }

    @Override
    public RequestOptions b(Drawable drawable) {
        return setErrorDrawable(drawable);
    }

    @Override
    public RequestOptions b(DiskCacheStrategy strategy) {
        return setDiskCacheStrategy(strategy);
    }

    @Override
    public RequestOptions b(com.bumptech.glide.c.h signature) {
        return setSignature(signature);
    }

    @Override
    public RequestOptions b(Transformation transformation) {
        return setAltTransformation(transformation);
    }

    @Override
    public RequestOptions b(Class resourceClass) {
        return setDecodeClass(resourceClass);
    }

    @Override
    public RequestOptions c(int resourceId) {
        return setFallbackRes(resourceId);
    }

    /**
     * clone() also routes to cloneOptions. It therefore returns a CloudRequestOptions and never
     * throws CloneNotSupportedException, even though the signature allows it.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneOptions();
    }

    @Override
    public RequestOptions e() {
        return asCenterCrop();
    }

    @Override
    public RequestOptions f() {
        return asFitCenter();
    }

    @Override
    public RequestOptions g() {
        return asCenterInside();
    }

    @Override
    public RequestOptions h() {
        return withoutMemoryCache();
    }

    @Override
    public RequestOptions i() {
        return asCircleCrop();
    }

    @Override
    public RequestOptions j() {
        return asLocked();
    }

    /**
     * Each cast below assumes the superclass call returns a CloudRequestOptions. If it returns any
     * other RequestOptions, the cast throws ClassCastException.
     */
    public CloudRequestOptions setSizeMultiplier(float sizeMultiplier) {
        return (CloudRequestOptions) super.a(sizeMultiplier);
    }

    public CloudRequestOptions setDiskCacheStrategy(DiskCacheStrategy strategy) {
        return (CloudRequestOptions) super.b(strategy);
    }

    public CloudRequestOptions setPriority(Priority priority) {
        return (CloudRequestOptions) super.a(priority);
    }

    public CloudRequestOptions setPlaceholderRes(int resourceId) {
        return (CloudRequestOptions) super.a(resourceId);
    }

    public CloudRequestOptions setPlaceholderDrawable(Drawable drawable) {
        return (CloudRequestOptions) super.a(drawable);
    }

    public CloudRequestOptions setErrorRes(int resourceId) {
        return (CloudRequestOptions) super.b(resourceId);
    }

    public CloudRequestOptions setErrorDrawable(Drawable drawable) {
        return (CloudRequestOptions) super.b(drawable);
    }

    public CloudRequestOptions setFallbackRes(int resourceId) {
        return (CloudRequestOptions) super.c(resourceId);
    }

    public CloudRequestOptions setFlag(boolean value) {
        return (CloudRequestOptions) super.a(value);
    }

    public CloudRequestOptions setOverrideSize(int width, int height) {
        return (CloudRequestOptions) super.a(width, height);
    }

    public CloudRequestOptions setSignature(com.bumptech.glide.c.h signature) {
        return (CloudRequestOptions) super.b(signature);
    }

    public CloudRequestOptions cloneOptions() {
        return (CloudRequestOptions) super.a();
    }

    /**
     * The generic signature ties value to the option's type. The raw override a(Option, Object)
     * reaches this method without that check.
     */
    public <T> CloudRequestOptions setOption(Option<T> option, T value) {
        return (CloudRequestOptions) super.a(option, value);
    }

    public CloudRequestOptions setDecodeClass(Class<?> resourceClass) {
        return (CloudRequestOptions) super.b(resourceClass);
    }

    public CloudRequestOptions setDownsampleStrategy(DownsampleStrategy strategy) {
        return (CloudRequestOptions) super.a(strategy);
    }

    public CloudRequestOptions asCenterCrop() {
        return (CloudRequestOptions) super.e();
    }

    public CloudRequestOptions asFitCenter() {
        return (CloudRequestOptions) super.f();
    }

    public CloudRequestOptions asCenterInside() {
        return (CloudRequestOptions) super.g();
    }

    /**
     * Limited to Bitmap transformations, while the raw overrides accept any Transformation.
     */
    public CloudRequestOptions setTransformation(Transformation<Bitmap> transformation) {
        return (CloudRequestOptions) super.a(transformation);
    }

    public CloudRequestOptions setAltTransformation(Transformation<Bitmap> transformation) {
        return (CloudRequestOptions) super.b(transformation);
    }

    /**
     * The typed variant links the transformation to the resource class. The raw override a(Class,
     * Transformation) passes unchecked types through.
     */
    public <T> CloudRequestOptions setTypedTransformation(Class<T> resourceClass, Transformation<T> transformation) {
        return (CloudRequestOptions) super.a(resourceClass, transformation);
    }

    public CloudRequestOptions withoutMemoryCache() {
        return (CloudRequestOptions) super.h();
    }

    /**
     * GlideRequest and GlideRequests use this to copy a plain RequestOptions into a new
     * CloudRequestOptions, keeping its earlier settings.
     */
    public CloudRequestOptions applyRequestOptions(RequestOptions other) {
        return (CloudRequestOptions) super.a(other);
    }

    public CloudRequestOptions asCircleCrop() {
        return (CloudRequestOptions) super.i();
    }

    public CloudRequestOptions asLocked() {
        return (CloudRequestOptions) super.j();
    }
}
