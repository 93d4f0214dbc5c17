/*
 * RequestBuilder subclass that keeps the GlideRequest type through chains and sets placeholder,
 * error, fallback, animation and size through CloudRequestOptions. The overrides of apply,
 * transition, load and clone forward to named methods that call the superclass and cast. Before
 * changing anything, the setters make sure requestOptions holds a CloudRequestOptions.
 */
package com.lanvano.railcomcloudplatform.global.image;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * @描述 每个项目唯一拥有的GlideRequest
 * 为了能够调用CloudRequestOptions的方法，利用CloudRequestOptions的方法来覆盖自定义RequestOptions
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    @Override
    public RequestBuilder apply(RequestOptions options) {
        return applyOptions(options);
    }

    @Override
    public RequestBuilder transition(TransitionOptions transitionOptions) {
        return transitionOptions(transitionOptions);
    }

    @Override
    public RequestBuilder load(Object model) {
        return loadModel(model);
    }

    @Override
    public RequestBuilder clone() {
        return cloneRequest();
    }

    /**
     * Package-private: built by GlideRequests.asType, which passes in its own Glide instance,
     * manager and context.
     */
    GlideRequest(Glide glide, RequestManager requestManager,
                 Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Pattern for the setters below. If getMutableOptions() already returns CloudRequestOptions, it is updated
     * through its named setter. Otherwise a new CloudRequestOptions first gets the current requestOptions
     * copied in, so earlier settings survive, and then the setter runs. Each setter returns this
     * for chaining.
     */
    public GlideRequest<TranscodeType> placeholderRes(int resourceId) {
        if (getMutableOptions() instanceof CloudRequestOptions) {
            // The named setter's return value is stored back, so requestOptions holds whatever
            // object the setter returned.
            requestOptions = ((CloudRequestOptions) getMutableOptions()).setPlaceholderRes(resourceId);
        } else {
            requestOptions = new CloudRequestOptions().applyRequestOptions(requestOptions).setPlaceholderRes(resourceId);
        }
        return this;
    }

    public GlideRequest<TranscodeType> placeholderDrawable(Drawable drawable) {
        if (getMutableOptions() instanceof CloudRequestOptions) {
            requestOptions = ((CloudRequestOptions) getMutableOptions()).setPlaceholderDrawable(drawable);
        } else {
            requestOptions = new CloudRequestOptions().applyRequestOptions(requestOptions).setPlaceholderDrawable(drawable);
        }
        return this;
    }


    /**
     * errorRes goes through setErrorRes to Glide's fallback option, the image for a null model;
     * errorDrawable does the same for a Drawable.
     */
    public GlideRequest<TranscodeType> errorRes(int resourceId) {
        if (getMutableOptions() instanceof CloudRequestOptions) {
            requestOptions = ((CloudRequestOptions) getMutableOptions()).setErrorRes(resourceId);
        } else {
            requestOptions = new CloudRequestOptions().applyRequestOptions(requestOptions).setErrorRes(resourceId);
        }
        return this;
    }

    public GlideRequest<TranscodeType> errorDrawable(Drawable drawable) {
        if (getMutableOptions() instanceof CloudRequestOptions) {
            requestOptions = ((CloudRequestOptions) getMutableOptions()).setErrorDrawable(drawable);
        } else {
            requestOptions = new CloudRequestOptions().applyRequestOptions(requestOptions).setErrorDrawable(drawable);
        }
        return this;
    }

    /**
     * Turns animation off through dontAnimate in the options, not through transition options.
     */
    public GlideRequest<TranscodeType> noTransition() {
        if (getMutableOptions() instanceof CloudRequestOptions) {
            requestOptions = ((CloudRequestOptions) getMutableOptions()).withoutAnimation();
        } else {
            requestOptions = new CloudRequestOptions().applyRequestOptions(requestOptions).withoutAnimation();
        }
        return this;
    }

    /**
     * fallbackRes goes through setFallbackRes to Glide's error option, the image shown when a load
     * fails.
     */
    public GlideRequest<TranscodeType> fallbackRes(int resourceId) {
        if (getMutableOptions() instanceof CloudRequestOptions) {
            requestOptions = ((CloudRequestOptions) getMutableOptions()).setFallbackRes(resourceId);
        } else {
            requestOptions = new CloudRequestOptions().applyRequestOptions(requestOptions).setFallbackRes(resourceId);
        }
        return this;
    }

    /**
     * Fixed target size in pixels passed to Glide's override; GlideImageLoader uses it with the
     * album thumbnail width and height.
     */
    public GlideRequest<TranscodeType> overrideSize(int width, int height) {
        if (getMutableOptions() instanceof CloudRequestOptions) {
            requestOptions = ((CloudRequestOptions) getMutableOptions()).setOverrideSize(width, height);
        } else {
            requestOptions = new CloudRequestOptions().applyRequestOptions(requestOptions).setOverrideSize(width, height);
        }
        return this;
    }

    public GlideRequest<TranscodeType> applyOptions(RequestOptions options) {
        // The cast holds only while the superclass method returns this builder or a copy that
        // keeps the GlideRequest runtime type.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    public GlideRequest<TranscodeType> transitionOptions(
            TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // Takes transition options typed to this request's transcode type, while the raw
        // transition override passes anything through unchecked.
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * GlideImageLoader starts its chains here after GlideRequestsFactory.with.
     */
    public GlideRequest<TranscodeType> loadModel(Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    public GlideRequest<TranscodeType> cloneRequest() {
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
