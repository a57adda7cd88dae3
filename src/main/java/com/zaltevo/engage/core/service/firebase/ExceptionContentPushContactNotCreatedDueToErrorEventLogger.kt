/*
 * On each call, asks the remote config manager whether the "exception_Code6_Event" feature flag is
 * enabled, whatever the class name says.
 */
package com.zaltevo.engage.core.service.firebase

class ExceptionContentPushContactNotCreatedDueToErrorEventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("exception_Code6_Event")
}
