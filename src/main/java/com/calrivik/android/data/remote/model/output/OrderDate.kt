/*
 * Pairs a date value with its display text; Gson can still leave these non-null fields null when a
 * key is absent.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDate(
    @SerializedName("value") val value: String,
    @SerializedName("text") val text: String
) : Parcelable
