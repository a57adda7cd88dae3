/*
 * Predicate that asks the remote config manager, on every call, whether feature
 * "error_Group_Code1_Event" is enabled.
 */
package com.zaltevo.engage.core.service.firebase

class ErrorGroupCode1EventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("error_Group_Code1_Event")
}
