/*
 * Holds a QR code string and its remainingSeconds, each null when its key is missing.
 */
package com.cyrizo.a101.app.data.model.qrcode

import com.google.gson.annotations.SerializedName

data class QrCodePayload(
    @SerializedName("code") val code: String? = null,
    @SerializedName("remainingSeconds") val remainingSeconds: Long? = null,
)
