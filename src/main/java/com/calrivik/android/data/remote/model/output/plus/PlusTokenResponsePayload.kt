/*
 * Carries the tokens, role and expiry strings from a token response. Only expirationTime is
 * declared nullable, and both expiry values stay raw strings that callers must parse themselves.
 */
package com.calrivik.android.data.remote.model.output.plus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlusTokenResponsePayload(
    @SerializedName("expirationTime") val expirationTime: String?,
    @SerializedName("role") val role: String,
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("refreshToken") val refreshToken: String,
    @SerializedName("refreshTokenExpirationTime") val refreshTokenExpirationTime: String
) : Parcelable
