/*
 * Answers, each time it is invoked, whether remote config currently enables the
 * "incoming_Call_Template_Parse_Exception_Event" flag key.
 */
package com.zaltevo.engage.core.service.firebase

class IncomingCallTemplateParseExceptionEventLogger(
    private val remoteTelemetryConfig: RemoteTelemetryConfig
) : () -> Boolean {
    override fun invoke(): Boolean = remoteTelemetryConfig
        .remoteConfigManager
        .isFeatureEnabled("incoming_Call_Template_Parse_Exception_Event")
}
