/*
 * Answers, each time it is invoked, whether remote config enables the "ringing_Stop_Ignore_Event"
 * flag.
 */
package com.zaltevo.engage.core.service.firebase

class RingingStopIgnoreEventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("ringing_Stop_Ignore_Event")
}
