/*
 * On each call, asks the remote config manager whether the "incoming_Call_Code6_Event" feature
 * flag is enabled.
 */
package com.zaltevo.engage.core.service.firebase

class IncomingCallCode6EventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("incoming_Call_Code6_Event")
}
