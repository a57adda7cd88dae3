/*
 * On each call, asks the remote config manager whether the "upload_Code2_Event" feature flag is
 * enabled.
 */
package com.zaltevo.engage.core.service.firebase

class UploadCode2EventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("upload_Code2_Event")
}
