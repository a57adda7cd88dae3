/*
 * Turns a latitude/longitude pair into a geohash string by repeated halving of each range, then
 * wraps that string as a value whose text, equality and hash all come from the string alone. The
 * Location and coordinate constructors both go through the private encoder and default to 12
 * characters.
 */
package com.calrivik.android.data.util.geohash

import android.location.Location

/**
 * A geohash cell: the base-32 text of a latitude/longitude pair, charsCount characters long.
 */
class GeoHash(private val geoHash: String) {

    constructor(location: Location, charsCount: Int = 12) :
        this(location.latitude, location.longitude, charsCount)

    constructor(latitude: Double, longitude: Double, charsCount: Int = 12) :
        this(encode(latitude, longitude, charsCount))

    override fun toString(): String = geoHash

    /**
     * Equality is an exact string match, so the same point encoded at 8 and at 12 characters gives
     * unequal cells.
     */
    override fun equals(other: Any?): Boolean = other is GeoHash && other.geoHash == geoHash

    override fun hashCode(): Int = geoHash.hashCode()

    private companion object {
        const val BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz"

        /** Bits alternate longitude, latitude, each halving its range; every 5 bits give one character. */
        fun encode(latitude: Double, longitude: Double, charsCount: Int): String {
            var latMin = -90.0
            var latMax = 90.0
            var lonMin = -180.0
            var lonMax = 180.0
            // A charsCount of 0 returns an empty string; a negative one fails here in the
            // StringBuilder constructor.
            val result = StringBuilder(charsCount)
            var isLongitude = true
            var bit = 0
            var index = 0
            // For (0, 0) the first five bits are 1, 1, 0, 0, 0, giving index 24 and the character
            // s.
            while (result.length < charsCount) {
                if (isLongitude) {
                    val mid = (lonMin + lonMax) / 2
                    // A value exactly on a midpoint goes to the upper half. Coordinates outside
                    // the ranges are not clamped, so they keep choosing one half.
                    if (longitude >= mid) {
                        index = index * 2 + 1
                        lonMin = mid
                    } else {
                        index *= 2
                        lonMax = mid
                    }
                } else {
                    val mid = (latMin + latMax) / 2
                    if (latitude >= mid) {
                        index = index * 2 + 1
                        latMin = mid
                    } else {
                        index *= 2
                        latMax = mid
                    }
                }
                isLongitude = !isLongitude
                if (++bit == 5) {
                    result.append(BASE32[index])
                    bit = 0
                    index = 0
                }
            }
            return result.toString()
        }
    }
}
