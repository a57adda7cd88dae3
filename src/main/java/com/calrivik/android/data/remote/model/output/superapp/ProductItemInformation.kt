/*
 * Gson reads the JSON keys id, text and iconURL into three string properties.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

data class ProductItemInformation(
    @SerializedName("id")
    val id: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("iconURL")
    val iconURL: String
)
