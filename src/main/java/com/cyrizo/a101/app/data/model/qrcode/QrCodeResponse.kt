/*
 * Wraps one QrCodePayload under the payload key, in addition to the fields of BaseResponse.
 */
package com.cyrizo.a101.app.data.model.qrcode

import com.cyrizo.a101.app.data.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class QrCodeResponse(
    @SerializedName("payload") val payload: QrCodePayload? = null
) : BaseResponse()
