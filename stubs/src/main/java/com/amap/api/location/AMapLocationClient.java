/*
 * Stand-in for the AMap location SDK (com.amap.api.location; the served jar 4.7.2 needs GPS and the
 * maker's network location, neither of which exists here), written from the app's calls: only
 * the members the app uses. The location is the one the start console or a test sets with
 * AMapLocationClient.setLocation.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Gives its listener the location set with {@link #setLocation}: on startLocation and on every
 * later setLocation while started, on the main thread. Nothing arrives while no location is set.
 */
public class AMapLocationClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Set<AMapLocationClient> STARTED = new CopyOnWriteArraySet<>();
    private static volatile AMapLocation current;

    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    /** Sets where the device is, as the start console or a test says, and tells every started client. */
    public static void setLocation(double latitude, double longitude, String address, String city) {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setAddress(address);
        location.setCity(city);
        current = location;
        for (AMapLocationClient client : STARTED) client.deliver();
    }

    private void deliver() {
        AMapLocation location = current;
        if (location == null) return;
        MAIN.post(() -> {
            if (listener != null && STARTED.contains(this)) {
                listener.onLocationChanged(new AMapLocation(location));
            }
        });
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        STARTED.add(this);
        deliver();
    }

    public void stopLocation() {
        STARTED.remove(this);
    }

    public boolean isStarted() {
        return STARTED.contains(this);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The location last set, or null. */
    public AMapLocation getLastKnownLocation() {
        AMapLocation location = current;
        return location == null ? null : new AMapLocation(location);
    }
}
