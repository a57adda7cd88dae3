/*
 * Predicate that asks the remote config manager, on every call, whether feature
 * "exception_Code2_Event" is enabled.
 */
package com.zaltevo.engage.core.service.firebase

class ExceptionCode2EventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("exception_Code2_Event")
}
