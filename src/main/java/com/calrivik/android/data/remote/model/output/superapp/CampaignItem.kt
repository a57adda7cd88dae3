/*
 * Holds one campaign entry as Gson reads it from JSON, with each property bound to its key through
 * SerializedName.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.data.remote.model.output.Attributes
import com.calrivik.android.data.remote.model.output.Image
import com.calrivik.android.data.remote.model.output.Price
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so a missing key or a JSON null leaves it null,
 * and callers must check each one.
 */
data class CampaignItem(
    @SerializedName("attributes")
    val attributes: Attributes?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("images")
    val images: List<Image>?,
    @SerializedName("inStock")
    val inStock: Boolean?,
    @SerializedName("price")
    val price: Price?,
    @SerializedName("type")
    val type: String?
)
