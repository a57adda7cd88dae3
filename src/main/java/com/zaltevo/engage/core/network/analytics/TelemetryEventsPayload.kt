/*
 * Gson request body shared by both telemetry endpoints, carrying app, host and SDK identity plus
 * the event list.
 */
package com.zaltevo.engage.core.network.analytics

import com.google.gson.annotations.SerializedName

/**
 * Only platformIdentifier may be null, so every other field must be supplied non-null.
 */
data class TelemetryEventsPayload(
    @SerializedName("engageAppId") val appID: String,
    @SerializedName("packageName") val packageName: String,
    @SerializedName("hostVersion") val hostAppVersion: String,
    @SerializedName("sdkVersion") val engageSdkVersion: String,
    @SerializedName("events") val events: List<EventPayload>,
    @SerializedName("platformIdentifier") val platformIdentifier: String?,
    @SerializedName("deviceIdentifier") val deviceIdentifier: String
)
