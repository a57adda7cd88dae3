/*
 * Represents one variant combination read from JSON: its id, stock flag and keys.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "keys" fills json as a raw JsonObject, which callers must interpret themselves.
 */
data class VariantPath(

    @SerializedName("id")
    val id: String,

    @SerializedName("inStock")
    val inStock: Boolean,

    @SerializedName("keys")
    val json: JsonObject
)
