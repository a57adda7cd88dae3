/*
 * Converts a Location into a Maps LatLng, or gives null when a coordinate is missing.
 */
@file:JvmName("LocationKt")

package com.calrivik.android.data.remote.model.output

import com.google.android.gms.maps.model.LatLng

fun Location.toLatLng(): LatLng? {
    // Each elvis return leaves the function early, so a null lat yields null before lng is
    // checked.
    return LatLng(this.lat ?: return null,this.lng ?: return null)
}
