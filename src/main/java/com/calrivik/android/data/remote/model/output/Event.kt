/*
 * Parcelable record of six nullable event strings, so any of them may be absent, passable between
 * Android components in a Bundle or Intent.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Event(
    val product_id: String?,
    val ga: String?,
    val waw_keyword: String?,
    val device_os: String?,
    val url: String?,
    val type: String?
) : Parcelable
