/*
 * Answers, each time it is invoked, whether remote config enables the
 * "incoming_Call_No_Overlay_Permission_Event" flag key.
 */
package com.zaltevo.engage.core.service.firebase

class IncomingCallNoOverlayPermissionEventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("incoming_Call_No_Overlay_Permission_Event")
}
