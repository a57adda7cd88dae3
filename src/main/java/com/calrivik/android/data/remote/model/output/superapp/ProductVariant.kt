/*
 * Gson reads nullable lists of VariantKey and VariantPath from keys and paths.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

data class ProductVariant(
    @SerializedName("keys")
    val keys: List<VariantKey>?,
    @SerializedName("paths")
    val paths: List<VariantPath>?
)
