/*
 * Answers, each time it is invoked, whether remote config enables the "ringing_Stop_Answer_Event"
 * flag.
 */
package com.zaltevo.engage.core.service.firebase

class RingingStopAnswerEventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("ringing_Stop_Answer_Event")
}
