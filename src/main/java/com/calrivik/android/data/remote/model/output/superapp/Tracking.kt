/*
 * Gson-mapped id and URL pair, made Parcelable so it can travel in an Intent or Bundle.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tracking(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable
