/*
 * Answers, each time it is invoked, whether remote config enables the "refresh_Token_Ok_Event"
 * flag.
 */
package com.zaltevo.engage.core.service.firebase

class RefreshTokenOkEventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("refresh_Token_Ok_Event")
}
