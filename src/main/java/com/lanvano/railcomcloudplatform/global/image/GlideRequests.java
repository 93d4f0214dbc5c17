/*
 * RequestManager subclass whose builder methods return GlideRequest: as creates one directly
 * through asType, and asBitmap, asDrawable and load cast what the superclass returns.
 * setRequestOptions wraps any plain RequestOptions in a CloudRequestOptions before storing it.
 */
package com.lanvano.railcomcloudplatform.global.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * @描述 每个项目唯一拥有的GlideRequests
 */
public class GlideRequests extends RequestManager {

    @Override
    public RequestBuilder as(Class resourceClass) {
        return asType(resourceClass);
    }

    @Override
    public RequestBuilder load(Object model) {
        return loadModel(model);
    }

    @Override
    public RequestBuilder asBitmap() {
        return asBitmapRequest();
    }

    @Override
    public RequestBuilder asDrawable() {
        return asDrawableRequest();
    }

    public GlideRequests(Glide glide, Lifecycle lifecycle,
                         RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    public <ResourceType> GlideRequest<ResourceType> asType(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    public GlideRequest<Bitmap> asBitmapRequest() {
        // This cast succeeds only when the superclass builds its request through as, which this
        // class overrides to create a GlideRequest.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    public GlideRequest<Drawable> asDrawableRequest() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    public GlideRequest<Drawable> loadModel(Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    protected void setRequestOptions(RequestOptions options) {
        // Plain options are copied into a new CloudRequestOptions via applyRequestOptions, so the
        // stored options have the type the named setters need.
        if (options instanceof CloudRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new CloudRequestOptions().applyRequestOptions(options));
        }
    }
}
