/*
 * Plugs the app's own Glide module into Glide's setup by forwarding each configuration hook to one
 * CloudPlatformGlideModule instance made with this object. Options, registered components and the
 * manifest-parsing choice all come from that module. No module classes are excluded, and request
 * managers come from GeneratedRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;

import com.lanvano.railcomcloudplatform.global.image.CloudPlatformGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor writes for the app's AppGlideModule; Glide finds it by name.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final CloudPlatformGlideModule appGlideModule = new CloudPlatformGlideModule();

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means this object asks Glide to skip no other module class.
        return Collections.emptySet();
    }

    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
