/*
 * Stand-in for the chenenyu Router library (not served by any registry), written from the app's
 * calls: only the members the app uses.
 */
package com.chenenyu.router.template;

import java.util.Map;

/** The app's table of route names and screen classes. */
public interface RouteTable {
    void handle(Map<String, Class<?>> map);
}
