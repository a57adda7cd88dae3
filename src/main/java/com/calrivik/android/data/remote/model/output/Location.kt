/*
 * Parcelable coordinate pair with both values nullable and an optional hash that defaults to null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    val lat: Double?,
    val lng: Double?,
    val hash: String? = null
):Parcelable
