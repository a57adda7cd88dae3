/*
 * JSON body for the token refresh call. Each property is written under the key named in its
 * SerializedName annotation.
 */
package com.zaltevo.engage.core.network.token

import com.google.gson.annotations.SerializedName

/**
 * os is the only property with a default, so callers that omit it send "android". dpi travels as
 * text rather than a number, and the three identifier fields accept null.
 */
internal data class TokenPayload(
    @SerializedName("token")
    val token: String,
    @SerializedName("tokenType")
    val tokenType: String,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("sdkVersion")
    val sdkVersion: String,
    @SerializedName("os")
    val os: String = "android",
    @SerializedName("osVersion")
    val osVersion: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("hasPermissions")
    val hasPermissions: Boolean,
    @SerializedName("dpi")
    val dpi: String,
    @SerializedName("permissionDetails")
    val permissionDetails: List<String>,
    @SerializedName("deviceIdentifier")
    val deviceIdentifier: String?,
    @SerializedName("platformIdentifier")
    val platformIdentifier: String?,
    @SerializedName("carrierInfo")
    val carrierInfo: String?
)
