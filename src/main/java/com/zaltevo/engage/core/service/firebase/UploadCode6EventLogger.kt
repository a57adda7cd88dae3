/*
 * On each call, asks the remote config manager whether the "upload_Code6_Event" feature flag is
 * enabled.
 */
package com.zaltevo.engage.core.service.firebase

class UploadCode6EventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("upload_Code6_Event")
}
