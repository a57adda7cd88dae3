/*
 * Predicate that asks the remote config manager, on every call, whether feature
 * "device_State_Code7_Event" is enabled.
 */
package com.zaltevo.engage.core.service.firebase

class DeviceStateCode7EventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("device_State_Code7_Event")
}
