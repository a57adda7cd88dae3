package com.zaltevo.engage.core.repo.model

/**
 * What a telemetry upload sends besides its events. apiKey is the bearer of the authenticated
 * endpoint; the open endpoint does not use it.
 */
data class AnalyticsMetadata(
    val appId: String,
    val packageName: String,
    val hostAppVersion: String,
    val sdkVersion: String,
    val apiKey: String?,
    val deviceIdentifier: String,
    val platformIdentifier: String?
)
