/*
 * Stand-in for the AMap location SDK (com.amap.api.location; the served jar 4.7.2 needs GPS and the
 * maker's network location, neither of which exists here), written from the app's calls: only
 * the members the app uses. The location is the one the start console or a test sets with
 * AMapLocationClient.setLocation.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
