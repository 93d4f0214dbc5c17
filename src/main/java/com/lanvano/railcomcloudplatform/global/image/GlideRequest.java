package com.lanvano.railcomcloudplatform.global.image;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

/**
 * @描述 每个项目唯一拥有的GlideRequest
 * 为了能够调用CloudRequestOptions的方法，利用CloudRequestOptions的方法来覆盖自定义RequestOptions
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * These overrides send calls made through the RequestBuilder type to the named methods below.
     * Those methods call super and cast back to GlideRequest, so chains keep the subtype.
     */
    @Override
    public RequestBuilder a(RequestOptions options) {
        return applyOptions(options);
    }

    @Override
    public RequestBuilder a(TransitionOptions transitionOptions) {
        return transitionOptions(transitionOptions);
    }

    @Override
    public RequestBuilder a(Object model) {
        return loadModel(model);
    }

    @Override
    public RequestBuilder b() {
        return cloneRequest();
    }

    /**
     * clone() never throws CloneNotSupportedException here, because cloneRequest declares no
     * checked exception.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneRequest();
    }

    /**
     * Package-private: instances are created only from this package, as GlideRequests.asType does.
     */
    GlideRequest(Glide glide, RequestManager requestManager,
                 Class<TranscodeType> transcodeClass) {
        super(glide, requestManager, transcodeClass);
    }

    /**
     * Pattern for the setters below. If a() already returns CloudRequestOptions, it is updated
     * through its named setter. Otherwise a new CloudRequestOptions first gets the current b
     * copied in, so earlier settings survive, and then the setter runs. Each setter returns this
     * for chaining.
     */
    public GlideRequest<TranscodeType> placeholderRes(int resourceId) {
        if (a() instanceof CloudRequestOptions) {
            b = ((CloudRequestOptions) a()).setPlaceholderRes(resourceId);
        } else {
            b = new CloudRequestOptions().applyRequestOptions(b).setPlaceholderRes(resourceId);
        }
        return this;
    }

    public GlideRequest<TranscodeType> placeholderDrawable(Drawable drawable) {
        if (a() instanceof CloudRequestOptions) {
            b = ((CloudRequestOptions) a()).setPlaceholderDrawable(drawable);
        } else {
            b = new CloudRequestOptions().applyRequestOptions(b).setPlaceholderDrawable(drawable);
        }
        return this;
    }


    public GlideRequest<TranscodeType> errorRes(int resourceId) {
        if (a() instanceof CloudRequestOptions) {
            b = ((CloudRequestOptions) a()).setErrorRes(resourceId);
        } else {
            b = new CloudRequestOptions().applyRequestOptions(b).setErrorRes(resourceId);
        }
        return this;
    }

    public GlideRequest<TranscodeType> errorDrawable(Drawable drawable) {
        if (a() instanceof CloudRequestOptions) {
            b = ((CloudRequestOptions) a()).setErrorDrawable(drawable);
        } else {
            b = new CloudRequestOptions().applyRequestOptions(b).setErrorDrawable(drawable);
        }
        return this;
    }

    public GlideRequest<TranscodeType> noTransition() {
        if (a() instanceof CloudRequestOptions) {
            b = ((CloudRequestOptions) a()).withoutMemoryCache();
        } else {
            b = new CloudRequestOptions().applyRequestOptions(b).withoutMemoryCache();
        }
        return this;
    }

    public GlideRequest<TranscodeType> fallbackRes(int resourceId) {
        if (a() instanceof CloudRequestOptions) {
            b = ((CloudRequestOptions) a()).setFallbackRes(resourceId);
        } else {
            b = new CloudRequestOptions().applyRequestOptions(b).setFallbackRes(resourceId);
        }
        return this;
    }

    public GlideRequest<TranscodeType> overrideSize(int width, int height) {
        if (a() instanceof CloudRequestOptions) {
            b = ((CloudRequestOptions) a()).setOverrideSize(width, height);
        } else {
            b = new CloudRequestOptions().applyRequestOptions(b).setOverrideSize(width, height);
        }
        return this;
    }

    /**
     * The casts assume super returns this builder or another GlideRequest. Anything else throws
     * ClassCastException.
     */
    public GlideRequest<TranscodeType> applyOptions(RequestOptions options) {
        return (GlideRequest<TranscodeType>) super.a(options);
    }

    public GlideRequest<TranscodeType> transitionOptions(
            TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.a(transitionOptions);
    }

    public GlideRequest<TranscodeType> loadModel(Object model) {
        return (GlideRequest<TranscodeType>) super.a(model);
    }

    public GlideRequest<TranscodeType> cloneRequest() {
        return (GlideRequest<TranscodeType>) super.b();
    }
}
