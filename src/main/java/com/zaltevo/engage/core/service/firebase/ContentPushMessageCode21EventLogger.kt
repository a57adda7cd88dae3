/*
 * Predicate that, on each call, asks the remote config manager whether feature
 * "content_Push_Message_Code21_Event" is enabled.
 */
package com.zaltevo.engage.core.service.firebase

class ContentPushMessageCode21EventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("content_Push_Message_Code21_Event")
}
