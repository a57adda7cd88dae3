/*
 * Gson parses the QR payload into a code, a remainingSeconds count and a nested config, any of
 * which may be null.
 */
package com.calrivik.android.data.remote.model.output.plus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlusQrCodePayload(
    @SerializedName("code") val code: String?,
    @SerializedName("remainingSeconds") val remainingSeconds: Long?,
    @SerializedName("qrClientConfig") val plusQrClientConfig: PlusQrCodeConfig?
) : Parcelable
