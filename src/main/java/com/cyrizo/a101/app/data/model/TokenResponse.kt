/*
 * Wraps a token payload from the JSON key payload, extending BaseResponse; the payload is
 * read-only and may be null.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TokenResponse(
        @SerializedName("payload") val payload: TokenResponsePayload?
) : BaseResponse(), Parcelable
