/*
 * Answers, each time it is invoked, whether remote config enables the
 * "screen_Interact_Close_Event" flag.
 */
package com.zaltevo.engage.core.service.firebase

class ScreenInteractCloseEventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("screen_Interact_Close_Event")
}
