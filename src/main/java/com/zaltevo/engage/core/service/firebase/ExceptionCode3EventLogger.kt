/*
 * On each call, asks the remote config manager whether the "exception_Code3_Event" feature flag is
 * enabled.
 */
package com.zaltevo.engage.core.service.firebase

class ExceptionCode3EventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("exception_Code3_Event")
}
