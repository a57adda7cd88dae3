/*
 * Holds token data that Gson reads from JSON under the serialized names, and is parcelable between
 * Android components; only expirationTime may be null.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Both expiration times stay as raw strings and are not parsed here.
 */
@Parcelize
data class TokenResponsePayload(
    @SerializedName("expirationTime")
    val expirationTime: String?,
    @SerializedName("role")
    val role: String,
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("refreshTokenExpirationTime")
    val refreshTokenExpirationTime: String,
) : Parcelable
