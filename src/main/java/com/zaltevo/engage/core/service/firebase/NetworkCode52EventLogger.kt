/*
 * On each call, asks the remote config manager whether the "clean_Code52_Event" feature flag is
 * enabled.
 */
package com.zaltevo.engage.core.service.firebase

class NetworkCode52EventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("clean_Code52_Event")
}
