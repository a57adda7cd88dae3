/*
 * Holds one campaign entry read by Gson, mapping the JSON key "iconUrl" onto iconURL.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

data class ProductCampaignItem(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("iconUrl") val iconURL: String
)
