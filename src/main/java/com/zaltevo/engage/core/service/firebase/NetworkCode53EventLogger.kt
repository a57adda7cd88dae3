/*
 * On each call, asks the remote config manager whether the "clean_Code53_Event" feature flag is
 * enabled.
 */
package com.zaltevo.engage.core.service.firebase

class NetworkCode53EventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("clean_Code53_Event")
}
