package com.zaltevo.engage.core.service.analytics

/**
 * One telemetry record: the ids it concerns (tid and the custom id ctid), the event, an optional
 * message and measurement, and the time it was fired (now unless given).
 */
data class TelemetryEvent(
    val tid: String?,
    val ctid: String?,
    val event: Event,
    val message: String? = null,
    val firedAt: Long? = null,
    val measurement: Double? = null
) {
    val timestamp: Long = firedAt ?: System.currentTimeMillis()
}
