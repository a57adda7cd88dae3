// Stand-in for the unserved Huawei HMS map kit (com.huawei.hms.maps.model.BitmapDescriptor).
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

/** A marker's image. */
public class BitmapDescriptor {
    public final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
