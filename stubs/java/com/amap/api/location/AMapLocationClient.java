// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// reports fixes of the platform LocationManager (GPS and network providers; under Robolectric
// whatever ShadowLocationManager is given). The newest fix is reported at once and then every
// interval on the main thread, with its address looked up through the platform Geocoder when
// asked for (synchronously, so that a Robolectric test sees the fix as soon as the looper runs).
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private Location latest;
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            latest = location;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        try {
            List<String> available = manager.getAllProviders();
            for (String provider : PROVIDERS) {
                if (available.contains(provider)) {
                    manager.requestLocationUpdates(provider, option.interval, 0f, updates, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            stopLocation();
            AMapLocation error = new AMapLocation(LocationManager.GPS_PROVIDER);
            error.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            error.setErrorInfo(e.getMessage());
            handler.post(() -> deliver(error));
            return;
        }
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
        manager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** Reports the newest fix, if there is one yet, and comes back after the interval. */
    private void report() {
        Location fix = newestFix();
        if (started) {
            handler.postDelayed(tick, option.interval);
        }
        if (fix != null) {
            AMapLocation location = new AMapLocation(fix);
            if (option.needAddress) {
                fillAddress(location);
            }
            deliver(location);
        }
    }

    /** The newer of the last update and the providers' last known fixes. */
    private Location newestFix() {
        Location best = latest;
        try {
            for (String provider : PROVIDERS) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // no permission or no such provider: keep what was found
        }
        return best;
    }

    private void fillAddress(AMapLocation location) {
        if (!Geocoder.isPresent()) {
            return;
        }
        try {
            List<Address> found = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                Address address = found.get(0);
                location.setAddress(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null);
                location.setCity(address.getLocality() != null ? address.getLocality() : address.getAdminArea());
                location.setDistrict(address.getSubLocality());
                location.setAoiName(address.getFeatureName());
            }
        } catch (IOException | IllegalArgumentException e) {
            location.setErrorInfo("address lookup failed: " + e.getMessage());
        }
    }

    private void deliver(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
