/*
 * Stand-in for the chenenyu Router library (not served by any registry), written from the app's
 * calls: only the members the app uses.
 */
package com.chenenyu.router;

/** What an interceptor chain hands back. */
public class RouteResponse {
    private final RouteStatus status;
    private final String message;

    RouteResponse(RouteStatus status, String message) {
        this.status = status;
        this.message = message;
    }

    public RouteStatus getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
