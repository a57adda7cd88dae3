/*
 * Answers, each time it is invoked, whether remote config enables the
 * "push_Message_Unknown_Type_Event" flag key.
 */
package com.zaltevo.engage.core.service.firebase

class PushMessageUnknownTypeEventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("push_Message_Unknown_Type_Event")
}
