/*
 * Stand-in for the AMap location SDK (com.amap.api.location; the served jar 4.7.2 needs GPS and the
 * maker's network location, neither of which exists here), written from the app's calls: only
 * the members the app uses. The location is the one the start console or a test sets with
 * AMapLocationClient.setLocation.
 */
package com.amap.api.location;

/** How a client locates; kept, but every mode gives the location that was set. */
public class AMapLocationClientOption {
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000;
    private boolean locationCacheEnable = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        this.locationCacheEnable = enable;
        return this;
    }

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }
}
