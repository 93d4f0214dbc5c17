/*
 * Stand-in for the chenenyu Router library (not served by any registry), written from the app's
 * calls: only the members the app uses.
 */
package com.chenenyu.router;

import android.util.Log;

import com.chenenyu.router.template.ParamInjector;
import com.chenenyu.router.template.RouteTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Entry point: {@code Router.build("name").with(key, value).go(context)}. */
public final class Router {
    /** Where the app's route table lives (the class the library's annotation processor wrote for it). */
    static final String APP_ROUTE_TABLE = "com.chenenyu.router.apt.AppRouteTable";

    static final Map<String, Class<?>> ROUTES = new HashMap<>();
    static final Map<String, List<RouteInterceptor>> INTERCEPTORS = new HashMap<>();

    private Router() {
    }

    /** Loads the app's route table; routes and interceptors registered before are dropped. */
    public static void initialize() {
        ROUTES.clear();
        INTERCEPTORS.clear();
        try {
            handleRouteTable((RouteTable) Class.forName(APP_ROUTE_TABLE).newInstance());
        } catch (ReflectiveOperationException e) {
            Log.w("Router", "no route table: " + e);
        }
    }

    public static void handleRouteTable(RouteTable table) {
        table.handle(ROUTES);
    }

    /** Guards one route with an interceptor, run in the order added. */
    public static void addRouteInterceptor(String path, RouteInterceptor interceptor) {
        List<RouteInterceptor> list = INTERCEPTORS.get(path);
        if (list == null) {
            list = new ArrayList<>();
            INTERCEPTORS.put(path, list);
        }
        list.add(interceptor);
    }

    public static IRouter build(String path) {
        return new IRouter(path);
    }

    /** Fills the fields of a routed activity or fragment from its extras. */
    public static void injectParams(Object obj) {
        try {
            ((ParamInjector) Class.forName(obj.getClass().getName() + "$$Router$$ParamInjector").newInstance())
                    .inject(obj);
        } catch (ClassNotFoundException e) {
            // a screen without parameters
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
