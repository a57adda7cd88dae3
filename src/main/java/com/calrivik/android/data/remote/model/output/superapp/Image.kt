/*
 * Image metadata and URL, read by Gson and made Parcelable by Parcelize.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All five properties are non-null and have no default.
 */
@Parcelize
data class Image(
    @SerializedName("id") val id: String,
    @SerializedName("isExternal") val isExternal: Boolean,
    @SerializedName("imageType") val imageType: String,
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("url") val url: String
) : Parcelable
