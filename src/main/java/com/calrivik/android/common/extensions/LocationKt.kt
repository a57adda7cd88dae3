/*
 * Gives the distance in meters between two map coordinates, using the Android Location helper.
 */
package com.calrivik.android.common.extensions

import android.location.Location
import com.google.android.gms.maps.model.LatLng

fun LatLng.distanceTo(other: LatLng): Double {
    val result = FloatArray(1)
    Location.distanceBetween(
        latitude,
        longitude,
        other.latitude,
        other.longitude,
        result
    )
    // distanceBetween writes the distance in meters into the first slot of the array.
    return result.first().toDouble()
}
