/*
 * Answers, each time it is invoked, whether remote config enables the
 * "incoming_Call_Screen_Unlocked_Event" flag key.
 */
package com.zaltevo.engage.core.service.firebase

class IncomingCallScreenUnlockedEventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("incoming_Call_Screen_Unlocked_Event")
}
