/*
 * On each call, asks the remote config manager whether the "startup_Code1_Event" feature flag is
 * enabled.
 */
package com.zaltevo.engage.core.service.firebase

class StartupCode1EventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("startup_Code1_Event")
}
