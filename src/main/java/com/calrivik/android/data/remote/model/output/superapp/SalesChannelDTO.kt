/*
 * Sales channel record for Gson; @SerializedName maps the JSON key iconURL onto iconUrl, while id
 * and text keep their names.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

data class SalesChannelDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("iconURL")
    val iconUrl: String
)
