// Stand-in for the unserved Huawei HMS location kit (com.huawei.hms.location.LocationResult).
package com.huawei.hms.location;

import android.location.Location;

import java.util.List;

/** The locations of one update, newest last. */
public class LocationResult {
    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
