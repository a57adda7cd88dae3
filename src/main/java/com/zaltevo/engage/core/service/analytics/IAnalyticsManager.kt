package com.zaltevo.engage.core.service.analytics

import android.content.Context

/**
 * Collects telemetry: stashed events wait to be stored, immediate ones wait for the next immediate
 * upload, and open events are sent at once (or stored when sending fails).
 */
interface IAnalyticsManager {
    fun stashEvent(telemetryEvent: TelemetryEvent)

    fun stashImmediateEvent(telemetryEvent: TelemetryEvent)

    fun storeStashedEvents()

    fun uploadImmediateEvents(context: Context)

    fun uploadOpenEvent(context: Context, events: List<TelemetryEvent>)
}
