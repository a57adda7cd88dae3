// Stand-in for the unserved Huawei HMS location kit (com.huawei.hms.location.LocationCallback).
package com.huawei.hms.location;

/** Hears location updates. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
