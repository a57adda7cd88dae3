/*
 * Holds a status value with a display label and a colour; none of the three is declared nullable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Status(
    @SerializedName("value")
    val value: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("color")
    val color: String
): Parcelable
