/*
 * Gson model for one telemetry event inside a batch, with SerializedName mapping property names to
 * shorter JSON keys.
 */
package com.zaltevo.engage.core.network.analytics

import com.google.gson.annotations.SerializedName

/**
 * buildPayload never sets params, so it stays at its null default on that path.
 */
data class EventPayload(
    @SerializedName("id") val telID: String?,
    @SerializedName("code") val telCode: Int,
    @SerializedName("status") val telStatus: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("cid") val customID: String?,
    @SerializedName("measurement") val measurement: Double?,
    @SerializedName("parameters") val params: AnalyticsEventPayload? = null
)
