/*
 * On each call, asks the remote config manager whether the "incoming_Call_Bad_Variable_Event"
 * feature flag is currently enabled.
 */
package com.zaltevo.engage.core.service.firebase

class IncomingCallBadVariableEventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("incoming_Call_Bad_Variable_Event")
}
