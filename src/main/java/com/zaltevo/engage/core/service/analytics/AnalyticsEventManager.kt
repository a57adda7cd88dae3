/*
 * Queues telemetry events in memory and later either saves them to the database or hands them to
 * upload use cases. Each add method first asks the remote config whether the event is enabled, and
 * drops a disabled event with a debug log. Pending events go to the database through
 * storeStashedEvents. Immediate and restricted events go to their own upload use cases. Every
 * drain takes a snapshot and clears the queue under the single lock, then works on the copy. Open
 * events skip the queues: a background task filters them, delivers them and falls back to caching
 * them in the database.
 */
package com.zaltevo.engage.core.service.analytics

import android.content.Context
import com.zaltevo.engage.core.KoinScopeResolver
import com.zaltevo.engage.core.data.CydContentRepository
import com.zaltevo.engage.core.domain.repo.TelemetryEventRepository
import com.zaltevo.engage.core.domain.usecase.UploadImmediateAnalyticsUseCase
import com.zaltevo.engage.core.domain.usecase.UploadRestrictedAnalyticsUseCase
import com.zaltevo.engage.core.service.firebase.RemoteTelemetryConfig
import com.zaltevo.engage.core.util.ThreadHelper
import com.zaltevo.engage.core.util.exception.EngageInternalException
import com.zaltevo.engage.core.util.log.L
import java.util.LinkedList
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools

@Single
internal class AnalyticsEventManager(
    private val db: CydContentRepository,
    private val analyticsRepo: TelemetryEventRepository,
    private val uploadImmediateTelemetryEventsUseCase: UploadImmediateAnalyticsUseCase,
    private val uploadRestrictedTelemetryEventsUseCase: UploadRestrictedAnalyticsUseCase
) : KoinComponent, IAnalyticsManager {
    /**
     * Holds events until storeStashedEvents saves them to the database; nothing here uploads them.
     */
    private val pendingEvents = LinkedList<TelemetryEvent>()
    private val immediateEvents = LinkedList<TelemetryEvent>()
    private val restrictedEvents = LinkedList<TelemetryEvent>()
    /**
     * Guards all three queues and also serializes database inserts in cacheEvents.
     */
    private val lock = Any()

    // Resolved from the component's own scope when it has one, else from the root scope
    private val remoteConfigFilter: RemoteTelemetryConfig by lazy(KoinPlatformTools.defaultLazyMode()) {
        val component: KoinComponent = this
        if (component is KoinScopeComponent) {
            component.scope.get(RemoteTelemetryConfig::class, null, null)
        } else {
            KoinScopeResolver.getRootScope(component).get(RemoteTelemetryConfig::class, null, null)
        }
    }

    override fun stashImmediateEvent(telemetryEvent: TelemetryEvent) {
        // The check is made only when an event is added, so an event queued before its type was
        // disabled is still drained.
        if (remoteConfigFilter.isEventEnabled(telemetryEvent.event)) {
            synchronized(lock) { immediateEvents.addLast(telemetryEvent) }
        } else {
            L.d("${telemetryEvent.event.javaClass.simpleName} :Immediate Event did not save because it was disabled via remote config")
        }
    }

    fun addRestrictedEvent(telemetryEvent: TelemetryEvent) {
        if (remoteConfigFilter.isEventEnabled(telemetryEvent.event)) {
            synchronized(lock) { restrictedEvents.addLast(telemetryEvent) }
        } else {
            L.d("${telemetryEvent.event.javaClass.simpleName} :Restricted Event did not save because it was disabled via remote config")
        }
    }

    override fun stashEvent(telemetryEvent: TelemetryEvent) {
        if (remoteConfigFilter.isEventEnabled(telemetryEvent.event)) {
            synchronized(lock) { pendingEvents.addLast(telemetryEvent) }
        } else {
            L.d("${telemetryEvent.event.javaClass.simpleName} :Event did not save because it was disabled via remote config")
        }
    }

    override fun storeStashedEvents() {
        // Takes a copy and empties the queue for the next batch, then saves the copy to the database.
        val events = synchronized(lock) { pendingEvents.toList().also { pendingEvents.clear() } }
        // cacheEvents takes the lock again, so add calls made during the insert wait for the
        // database write to finish.
        cacheEvents(events)
    }

    fun uploadRestrictedEvents(context: Context) {
        // The use case receives a copy, so clearing the queue does not empty the list it
        // uploads.
        val events = synchronized(lock) { restrictedEvents.toList().also { restrictedEvents.clear() } }
        uploadRestrictedTelemetryEventsUseCase.executeAsync(
            UploadRestrictedAnalyticsUseCase.UploadRestrictedAnalyticsParams(
                context = context,
                restrictedEvents = events
            )
        )
    }

    override fun uploadImmediateEvents(context: Context) {
        // An empty queue still leads to an executeAsync call, with an empty list.
        val events = synchronized(lock) { immediateEvents.toList().also { immediateEvents.clear() } }
        uploadImmediateTelemetryEventsUseCase.executeAsync(
            UploadImmediateAnalyticsUseCase.UploadImmediateAnalyticsParams(
                context = context,
                immediateEvents = events
            )
        )
    }

    override fun uploadOpenEvent(context: Context, events: List<TelemetryEvent>) {
        // The executor runs the work so the caller does not wait for delivery; the lambda's
        // parameters are the context, manager and list stored in the runnable.
        ThreadHelper.getExecutor().execute(
            DelegatingRunnable(
                context,
                this,
                events
            ) { context, manager, events ->
                sendOrCacheUnsentEvents(
                    events,
                    manager,
                    context
                )
            }
        )
    }

    fun cacheEvents(events: List<TelemetryEvent>) {
        L.d("Caching events")
        // The lock is held for the whole insert. Only EngageInternalException is caught, so other
        // failures reach the caller.
        synchronized(lock) {
            try {
                db
                    .insertAnalyticsBackup(events)
            } catch (e: EngageInternalException) {
                L.e("Couldn't save the events in db. ${e.message}")
            }
        }
    }

    companion object {
        fun sendOrCacheUnsentEvents(
            events: List<TelemetryEvent>,
            manager: AnalyticsEventManager,
            context: Context
        ) {
            val filteredEvents = ArrayList<TelemetryEvent>()
            for(e in events) {
                // The filter is applied here because open events never pass through the stash
                // methods.
                if(manager.remoteConfigFilter.isEventEnabled(e.event)) {
                    filteredEvents.add(e)
                }
            }
            try {
                manager.analyticsRepo.deliverEventList(
                    context,
                    filteredEvents
                )
            } catch (t: Throwable) {
                // Any failure during delivery keeps the filtered events by saving them to the
                // database instead.
                manager.cacheEvents(filteredEvents)
            }

            if(!(filteredEvents.containsAll(events))){
                // For example, with events [a, b, c] where only b is disabled, filteredEvents is
                // [a, c]. The difference is [b], so the log reports 1.
                val filteredEventsByType = (events - filteredEvents.toSet())
                L.d(" ${filteredEventsByType.size} :Open Events did not save because it was disabled via remote config")
            }
        }
    }
}
