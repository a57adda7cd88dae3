/*
 * Predicate that, on each call, asks the remote config manager whether feature
 * "content_Push_Message_Code7_Event" is enabled.
 */
package com.zaltevo.engage.core.service.firebase

class ContentPushMessageCode7EventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("content_Push_Message_Code7_Event")
}
