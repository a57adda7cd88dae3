// Stand-in for the unserved Huawei HMS map kit (com.huawei.hms.maps.model.Marker).
package com.huawei.hms.maps.model;

/** A marker on the map, with the app's tag. */
public class Marker {
    private final LatLng position;
    private final String title;
    private BitmapDescriptor icon;
    private Object tag;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
