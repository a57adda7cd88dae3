// Stand-in for the unserved Huawei HMS location kit (com.huawei.hms.location.FusedLocationProviderClient): no location service here.
package com.huawei.hms.location;

import android.location.Location;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The location client, as a plain stand-in: there are no HMS location services on this device, so
 * the last location fails and update requests are kept but never answered.
 */
public class FusedLocationProviderClient {
    private final Set<LocationCallback> callbacks = new CopyOnWriteArraySet<>();

    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        source.setException(new IllegalStateException("HMS location services are not available"));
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
