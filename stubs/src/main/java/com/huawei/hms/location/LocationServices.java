// Stand-in for the unserved Huawei HMS location kit (com.huawei.hms.location.LocationServices).
package com.huawei.hms.location;

import android.app.Activity;
import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
