/*
 * Holds a barcode with its channel and id.
 */
package com.calrivik.android.data.remote.model.output

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson reads the keys named in the annotations, which match the property names that
 * kotlinx.serialization uses.
 */
@Serializable
data class BarcodeResponseResources(
    @SerializedName("barcode")
    val barcode: String?,
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("id")
    val id: String?
)
