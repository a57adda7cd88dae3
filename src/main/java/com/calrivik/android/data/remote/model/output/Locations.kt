/*
 * Holds a nullable location name with its current and old price, made Parcelable through the
 * parcelize plugin.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Locations (val location: String?,
                      val price: Double?,
                      val oldprice: Double?) : Parcelable
