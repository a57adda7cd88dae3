/*
 * Answers, each time it is invoked, whether remote config enables the
 * "incoming_Call_In_Call_Event" flag.
 */
package com.zaltevo.engage.core.service.firebase

class IncomingCallInCallEventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("incoming_Call_In_Call_Event")
}
