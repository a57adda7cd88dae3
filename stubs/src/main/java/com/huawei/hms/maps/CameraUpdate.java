// Stand-in for the unserved Huawei HMS map kit (com.huawei.hms.maps.CameraUpdate).
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

/** A move of the map's camera: to a new position, keeping the zoom when none is given. */
public final class CameraUpdate {
    final CameraPosition position;
    final boolean keepZoom;

    CameraUpdate(CameraPosition position, boolean keepZoom) {
        this.position = position;
        this.keepZoom = keepZoom;
    }
}
