/*
 * Holds a barcode search reply whose "res" list and each of its entries may be null.
 */
package com.calrivik.android.data.remote.model.output

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class WawlabsBarcodeSearchResponse(
    @SerializedName("res") val res: List<BarcodeResponseResources?>?
)
