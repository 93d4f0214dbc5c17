/*
 * Gives Glide a factory whose build step passes its four arguments unchanged to the GlideRequests
 * constructor, so every request manager made through this factory is a GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.lanvano.railcomcloudplatform.global.image.GlideRequests;

/**
 * What Glide's annotation processor writes: every RequestManager is the app's GlideRequests.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
                                Context context) {
        // Each call makes a new object, because the factory has no fields in which to keep one.
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
