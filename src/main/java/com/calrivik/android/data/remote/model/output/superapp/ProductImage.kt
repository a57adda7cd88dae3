/*
 * Holds one product image as Gson parses it: its id, image type, tag strings and URL.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

data class ProductImage(
    @SerializedName("id")
    val id: String,
    @SerializedName("imageType")
    val imageType: ProductImageType,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("url")
    val url: String,
)
