/*
 * Wraps a nullable PlusQrCodePayload under the JSON key payload, on top of whatever
 * PlusBaseResponse declares.
 */
package com.calrivik.android.data.remote.model.output.plus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlusQrCodeResponse(
    @SerializedName("payload") val payload: PlusQrCodePayload?
) : PlusBaseResponse(), Parcelable
