/*
 * Gson request body that starts a challenge; the phone number and app id are required, and the
 * other fields may be null.
 */
package com.zaltevo.engage.core.network.challenge

import com.google.gson.annotations.SerializedName

data class ChallengeInitPayload(
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("appId") val appId: String,
    @SerializedName("pushToken") val pushToken: String?,
    @SerializedName("tokenType") val tokenType: String?,
    @SerializedName("deviceIdentifier") val deviceIdentifier: String?,
    @SerializedName("carrierInfo") val carrierInfo: String?,
    @SerializedName("binary") val binary: Boolean?
)
