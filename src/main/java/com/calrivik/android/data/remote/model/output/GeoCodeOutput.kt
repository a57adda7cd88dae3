/*
 * Parcelable latitude and longitude pair; either coordinate may be null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeoCodeOutput(val lat: Double?, val lng: Double?): Parcelable
