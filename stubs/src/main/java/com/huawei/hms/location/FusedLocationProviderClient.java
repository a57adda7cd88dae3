// Stand-in for the unserved Huawei HMS location kit (com.huawei.hms.location.FusedLocationProviderClient): no HMS
// location service here; the last location is the device's own last fix.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The location client, as a plain stand-in: there are no HMS location services on this device, so
 * the last location is the last fix the device's location manager holds (GPS first, then network;
 * null when there is none, as the real client answers), and update requests are kept but never answered.
 */
public class FusedLocationProviderClient {
    private final Set<LocationCallback> callbacks = new CopyOnWriteArraySet<>();
    private final Context context;

    public FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            source.setResult(gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (callback != null) callbacks.add(callback);
        source.setResult(null);
        return source.getTask();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        callbacks.remove(callback);
        source.setResult(null);
        return source.getTask();
    }
}
