/*
 * Predicate that asks the remote config manager, on every call, whether feature
 * "exception_Code11_Event" is enabled.
 */
package com.zaltevo.engage.core.service.firebase

class ExceptionCode11EventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("exception_Code11_Event")
}
