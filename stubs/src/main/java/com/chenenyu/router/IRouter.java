/*
 * Stand-in for the chenenyu Router library (not served by any registry), written from the app's
 * calls: only the members the app uses.
 */
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One route request: the path, its extras, and where it is started from. */
public class IRouter {
    private final String path;
    private final Bundle extras = new Bundle();
    private int requestCode = -1;
    private RouteCallback callback;

    IRouter(String path) {
        this.path = path;
    }

    public IRouter with(String key, Object value) {
        if (value == null || value instanceof String) {
            extras.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            extras.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            extras.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            extras.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            extras.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            extras.putFloat(key, (Float) value);
        } else if (value instanceof Bundle) {
            extras.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            extras.putParcelable(key, (Parcelable) value);
        } else if (value instanceof List && isParcelableList((List<?>) value)) {
            extras.putParcelableArrayList(key, new ArrayList<>((List<? extends Parcelable>) value));
        } else if (value instanceof Serializable) {
            extras.putSerializable(key, (Serializable) value);
        } else {
            throw new IllegalArgumentException("cannot route " + key + " of " + value.getClass());
        }
        return this;
    }

    private static boolean isParcelableList(List<?> list) {
        for (Object item : list) {
            if (!(item instanceof Parcelable)) {
                return false;
            }
        }
        return !list.isEmpty();
    }

    public IRouter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public IRouter callback(RouteCallback callback) {
        this.callback = callback;
        return this;
    }

    public void go(Context context) {
        go(context, context);
    }

    /** Started from a fragment: a result comes back to its onActivityResult. */
    public void go(Fragment fragment) {
        go(fragment.getContext(), fragment);
    }

    /** A fragment target, with the extras as its arguments; null when the route is unknown. */
    public Object getFragment(Object source) {
        Class<?> target = Router.ROUTES.get(path);
        if (target == null) {
            done(RouteStatus.NOT_FOUND, "no route " + path);
            return null;
        }
        try {
            Object fragment = target.newInstance();
            if (fragment instanceof Fragment) {
                ((Fragment) fragment).setArguments(extras);
            } else if (fragment instanceof android.app.Fragment) {
                ((android.app.Fragment) fragment).setArguments(extras);
            }
            done(RouteStatus.SUCCEED, null);
            return fragment;
        } catch (ReflectiveOperationException e) {
            done(RouteStatus.FAILED, e.toString());
            return null;
        }
    }

    private void go(final Context context, final Object source) {
        List<RouteInterceptor> interceptors = Router.INTERCEPTORS.get(path);
        RouteResponse response = new RealChain(context, source,
                interceptors == null ? Collections.<RouteInterceptor>emptyList() : interceptors, 0).process();
        done(response.getStatus(), response.getMessage());
    }

    private RouteResponse open(Context context, Object source) {
        // Routes resolve only by an exact lookup of the path in Router.ROUTES, unlike the library,
        // whose matchers also resolve URIs with schemes, hosts and query parameters; any other
        // string gives NOT_FOUND here.
        Class<?> target = Router.ROUTES.get(path);
        if (target == null) {
            return new RouteResponse(RouteStatus.NOT_FOUND, "no route " + path);
        }
        Intent intent = new Intent(context, target).putExtras(extras);
        if (source instanceof Fragment && requestCode >= 0) {
            ((Fragment) source).startActivityForResult(intent, requestCode);
        } else if (context instanceof Activity && requestCode >= 0) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        return new RouteResponse(RouteStatus.SUCCEED, null);
    }

    private void done(RouteStatus status, String message) {
        if (callback != null) {
            callback.callback(status, Uri.parse(path), message);
        }
    }

    private final class RealChain implements RouteInterceptor.Chain {
        private final Context context;
        private final Object source;
        private final List<RouteInterceptor> interceptors;
        private final int index;

        RealChain(Context context, Object source, List<RouteInterceptor> interceptors, int index) {
            this.context = context;
            this.source = source;
            this.interceptors = interceptors;
            this.index = index;
        }

        @Override
        public String getRequest() {
            return path;
        }

        @Override
        public Object getSource() {
            return source;
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public RouteResponse process() {
            if (index < interceptors.size()) {
                return interceptors.get(index).intercept(new RealChain(context, source, interceptors, index + 1));
            }
            return open(context, source);
        }

        @Override
        public RouteResponse intercept() {
            return new RouteResponse(RouteStatus.INTERCEPTED, "intercepted " + path);
        }
    }
}
