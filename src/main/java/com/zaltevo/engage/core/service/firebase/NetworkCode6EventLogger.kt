/*
 * On each call, asks the remote config manager whether the "clean_Code6_Event" feature flag is
 * enabled.
 */
package com.zaltevo.engage.core.service.firebase

class NetworkCode6EventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("clean_Code6_Event")
}
