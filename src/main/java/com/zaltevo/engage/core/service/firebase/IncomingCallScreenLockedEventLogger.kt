/*
 * Answers, each time it is invoked, whether remote config enables the
 * "incoming_Call_Screen_Locked_Event" flag key.
 */
package com.zaltevo.engage.core.service.firebase

class IncomingCallScreenLockedEventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("incoming_Call_Screen_Locked_Event")
}
