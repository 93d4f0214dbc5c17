/*
 * RequestOptions subclass that keeps its own type through chained calls. Each overridden builder
 * method forwards to a named public method that calls the superclass version and casts the result
 * to CloudRequestOptions, so callers such as GlideRequest can keep calling the named methods.
 * Several names differ from the superclass method they reach, so check the super call inside each
 * named method rather than relying on its name.
 */
package com.lanvano.railcomcloudplatform.global.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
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
     * Each override of a superclass method forwards to a named method below. That
     * named method calls the superclass version and casts the result. The named methods must call
     * super, not the override, or each pair would recurse forever.
     */
    @Override
    public RequestOptions clone() {
        return cloneOptions();
    }

    @Override
    public RequestOptions sizeMultiplier(float sizeMultiplier) {
        return setSizeMultiplier(sizeMultiplier);
    }

    @Override
    public RequestOptions placeholder(int resourceId) {
        return setPlaceholderRes(resourceId);
    }

    @Override
    public RequestOptions override(int width, int height) {
        return setOverrideSize(width, height);
    }

    @Override
    public RequestOptions placeholder(Drawable drawable) {
        return setPlaceholderDrawable(drawable);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy strategy) {
        return setDownsampleStrategy(strategy);
    }

    /**
     * The raw Option and Object parameters are passed unchecked to the generic setOption, so
     * nothing here ties the value type to the option.
     */
    @Override
    public RequestOptions set(Option option, Object value) {
        return setOption(option, value);
    }

    @Override
    public RequestOptions transform(Transformation transformation) {
        return setTransformation(transformation);
    }

    @Override
    public RequestOptions apply(RequestOptions other) {
        return applyRequestOptions(other);
    }

    @Override
    public RequestOptions priority(Priority priority) {
        return setPriority(priority);
    }

    @Override
    public RequestOptions optionalTransform(Class resourceClass, Transformation transformation) {
        return setTypedTransformation(resourceClass, transformation);
    }

    /**
     * setFlag sets only the unlimited source generators pool flag.
     */
    @Override
    public RequestOptions useUnlimitedSourceGeneratorsPool(boolean value) {
        return setFlag(value);
    }

    /**
     * fallback(int) reaches super.fallback through setErrorRes, so setErrorRes sets the image
     * Glide shows for a null model.
     */
    @Override
    public RequestOptions fallback(int resourceId) {
        return setErrorRes(resourceId);
    }

    /**
     * Likewise setErrorDrawable calls super.fallback with the drawable.
     */
    @Override
    public RequestOptions fallback(Drawable drawable) {
        return setErrorDrawable(drawable);
    }

    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return setDiskCacheStrategy(strategy);
    }

    @Override
    public RequestOptions signature(Key signature) {
        return setSignature(signature);
    }

    @Override
    public RequestOptions optionalTransform(Transformation transformation) {
        return setAltTransformation(transformation);
    }

    @Override
    public RequestOptions decode(Class resourceClass) {
        return setDecodeClass(resourceClass);
    }

    /**
     * error(int) reaches super.error through setFallbackRes, so setFallbackRes sets the image
     * Glide shows when a load fails.
     */
    @Override
    public RequestOptions error(int resourceId) {
        return setFallbackRes(resourceId);
    }

    @Override
    public RequestOptions centerCrop() {
        return asCenterCrop();
    }

    @Override
    public RequestOptions fitCenter() {
        return asFitCenter();
    }

    @Override
    public RequestOptions centerInside() {
        return asCenterInside();
    }

    @Override
    public RequestOptions dontAnimate() {
        return withoutAnimation();
    }

    @Override
    public RequestOptions circleCrop() {
        return asCircleCrop();
    }

    @Override
    public RequestOptions lock() {
        return asLocked();
    }

    /**
     * Each cast holds only while the superclass method returns this object or a copy of the same
     * runtime class; otherwise it throws ClassCastException.
     */
    public CloudRequestOptions setSizeMultiplier(float sizeMultiplier) {
        return (CloudRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    public CloudRequestOptions setDiskCacheStrategy(DiskCacheStrategy strategy) {
        return (CloudRequestOptions) super.diskCacheStrategy(strategy);
    }

    public CloudRequestOptions setPriority(Priority priority) {
        return (CloudRequestOptions) super.priority(priority);
    }

    public CloudRequestOptions setPlaceholderRes(int resourceId) {
        return (CloudRequestOptions) super.placeholder(resourceId);
    }

    public CloudRequestOptions setPlaceholderDrawable(Drawable drawable) {
        return (CloudRequestOptions) super.placeholder(drawable);
    }

    public CloudRequestOptions setErrorRes(int resourceId) {
        return (CloudRequestOptions) super.fallback(resourceId);
    }

    public CloudRequestOptions setErrorDrawable(Drawable drawable) {
        return (CloudRequestOptions) super.fallback(drawable);
    }

    public CloudRequestOptions setFallbackRes(int resourceId) {
        return (CloudRequestOptions) super.error(resourceId);
    }

    public CloudRequestOptions setFlag(boolean value) {
        return (CloudRequestOptions) super.useUnlimitedSourceGeneratorsPool(value);
    }

    public CloudRequestOptions setOverrideSize(int width, int height) {
        return (CloudRequestOptions) super.override(width, height);
    }

    public CloudRequestOptions setSignature(Key signature) {
        return (CloudRequestOptions) super.signature(signature);
    }

    public CloudRequestOptions cloneOptions() {
        return (CloudRequestOptions) super.clone();
    }

    /**
     * Generic form of set: the option's type parameter forces the value to match it.
     */
    public <T> CloudRequestOptions setOption(Option<T> option, T value) {
        return (CloudRequestOptions) super.set(option, value);
    }

    public CloudRequestOptions setDecodeClass(Class<?> resourceClass) {
        return (CloudRequestOptions) super.decode(resourceClass);
    }

    public CloudRequestOptions setDownsampleStrategy(DownsampleStrategy strategy) {
        return (CloudRequestOptions) super.downsample(strategy);
    }

    /**
     * The shape methods asCenterCrop, asFitCenter, asCenterInside and asCircleCrop each call the
     * superclass method of the matching name.
     */
    public CloudRequestOptions asCenterCrop() {
        return (CloudRequestOptions) super.centerCrop();
    }

    public CloudRequestOptions asFitCenter() {
        return (CloudRequestOptions) super.fitCenter();
    }

    public CloudRequestOptions asCenterInside() {
        return (CloudRequestOptions) super.centerInside();
    }

    /**
     * Narrowed to Transformation<Bitmap>, while the raw transform override still accepts any
     * transformation and passes it through.
     */
    public CloudRequestOptions setTransformation(Transformation<Bitmap> transformation) {
        return (CloudRequestOptions) super.transform(transformation);
    }

    /**
     * Reached from optionalTransform(Transformation); the overload that takes a Class goes to
     * setTypedTransformation instead.
     */
    public CloudRequestOptions setAltTransformation(Transformation<Bitmap> transformation) {
        return (CloudRequestOptions) super.optionalTransform(transformation);
    }

    public <T> CloudRequestOptions setTypedTransformation(Class<T> resourceClass, Transformation<T> transformation) {
        return (CloudRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * GlideRequest.noTransition uses this path to turn animation off.
     */
    public CloudRequestOptions withoutAnimation() {
        return (CloudRequestOptions) super.dontAnimate();
    }

    /**
     * Copies the other options' settings into this object; GlideRequest and GlideRequests use it
     * to carry existing options into a fresh CloudRequestOptions.
     */
    public CloudRequestOptions applyRequestOptions(RequestOptions other) {
        return (CloudRequestOptions) super.apply(other);
    }

    public CloudRequestOptions asCircleCrop() {
        return (CloudRequestOptions) super.circleCrop();
    }

    public CloudRequestOptions asLocked() {
        return (CloudRequestOptions) super.lock();
    }
}
