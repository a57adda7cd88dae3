/*
 * Predicate that asks the remote config manager, on every call, whether feature
 * "error_Group_Code3_Event" is enabled.
 */
package com.zaltevo.engage.core.service.firebase

class ErrorGroupCode3EventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("error_Group_Code3_Event")
}
