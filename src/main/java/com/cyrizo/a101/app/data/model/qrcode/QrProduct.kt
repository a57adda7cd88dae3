/*
 * One product as an id and an image URL, each null when absent.
 */
package com.cyrizo.a101.app.data.model.qrcode

import com.google.gson.annotations.SerializedName

data class QrProduct(
    @SerializedName("id") val id: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
)
