/*
 * On each call, asks the remote config manager whether the "upload_Code1_Event" feature flag is
 * enabled.
 */
package com.zaltevo.engage.core.service.firebase

class UploadCode1EventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("upload_Code1_Event")
}
