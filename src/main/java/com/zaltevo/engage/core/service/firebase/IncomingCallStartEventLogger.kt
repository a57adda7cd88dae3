/*
 * Answers, each time it is invoked, whether remote config enables the "incoming_Call_Start_Event"
 * flag.
 */
package com.zaltevo.engage.core.service.firebase

class IncomingCallStartEventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("incoming_Call_Start_Event")
}
