/*
 * Stand-in for the chenenyu Router library (not served by any registry), written from the app's
 * calls: only the members the app uses.
 */
package com.chenenyu.router.template;

/** Copies a routed screen's extras (or arguments) into its fields; one per screen, named X$$Router$$ParamInjector. */
public interface ParamInjector {
    void inject(Object obj);
}
