/*
 * Wraps the token payload under the JSON key payload, which is null when that key is absent or
 * null.
 */
package com.calrivik.android.data.remote.model.output.plus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlusTokenResponse(
    @SerializedName("payload") val payload: PlusTokenResponsePayload?
) : Parcelable
