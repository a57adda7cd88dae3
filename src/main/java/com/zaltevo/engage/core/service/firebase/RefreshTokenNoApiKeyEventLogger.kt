/*
 * Answers, each time it is invoked, whether remote config enables the
 * "refresh_Token_No_API_Key_Event" flag.
 */
package com.zaltevo.engage.core.service.firebase

class RefreshTokenNoApiKeyEventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("refresh_Token_No_API_Key_Event")
}
