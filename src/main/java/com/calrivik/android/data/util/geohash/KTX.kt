/*
 * Extension shortcuts that build a GeoHash from a string or from a device Location.
 */
package com.calrivik.android.data.util.geohash

import android.location.Location

fun String.toGeoHash(): GeoHash {
    return GeoHash(this)
}

fun Location.toGeoHash(charsCount: Int = 12): GeoHash {
    return GeoHash(this, charsCount)
}
