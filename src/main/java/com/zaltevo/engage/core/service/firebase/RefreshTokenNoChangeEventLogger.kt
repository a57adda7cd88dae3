/*
 * Answers, each time it is invoked, whether remote config enables the
 * "refresh_Token_No_Change_Event" flag.
 */
package com.zaltevo.engage.core.service.firebase

class RefreshTokenNoChangeEventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("refresh_Token_No_Change_Event")
}
