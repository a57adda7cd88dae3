/*
 * Reads nested JSON, where the payload object holds an items array of QrProduct.
 */
package com.cyrizo.a101.app.data.model.qrcode

import com.cyrizo.a101.app.data.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class QrProductsResponse(
    @SerializedName("payload") val payload: QrProductsPayload? = null
) : BaseResponse()

/**
 * items stays null, not empty, when its key is missing.
 */
data class QrProductsPayload(
    @SerializedName("items") val items: List<QrProduct>? = null
)
