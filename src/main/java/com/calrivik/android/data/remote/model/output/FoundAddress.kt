/*
 * Groups nullable city, district and neighborhood strings into one parcelable value.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoundAddress(
    val city: String?,
    val district: String?,
    val neighborhood: String?
):Parcelable
