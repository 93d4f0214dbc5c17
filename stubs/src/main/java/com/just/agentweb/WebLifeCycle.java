/*
 * Stand-in for AgentWeb 4.0.x (com.just.agentweb; not served by any registry), written from the
 * app's calls: only the members the app uses.
 */
package com.just.agentweb;

/** Pauses, resumes and destroys the web view with its screen. */
public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
