package com.lanvano.railcomcloudplatform.global.image;

import android.view.View;

import com.bumptech.glide.Glide;

/**
 * The app's Glide entry point (Glide's generated GlideApp): requests come from GlideRequests,
 * which com.bumptech.glide.GeneratedRequestManagerFactory builds.
 */
public final class GlideRequestsFactory {

    public static GlideRequests with(View view) {
        return (GlideRequests) Glide.with(view);
    }
}
