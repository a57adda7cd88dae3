// Stand-in for the unserved Huawei HMS map kit (com.huawei.hms.maps.model.MarkerOptions).
package com.huawei.hms.maps.model;

/** How a new marker looks: place, image and title. */
public class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
