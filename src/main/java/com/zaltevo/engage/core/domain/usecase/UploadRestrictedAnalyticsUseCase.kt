/*
 * Retries delivery of restricted telemetry events in batches of up to 100 and stores any batch
 * that fails again through the same event repository. Unlike the immediate upload, it does not
 * check for an API key first.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.domain.repo.TelemetryEventRepository
import com.zaltevo.engage.core.service.analytics.TelemetryEvent
import com.zaltevo.engage.core.util.ThreadHelper
import com.zaltevo.engage.core.util.exception.EngageInternalException
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single

/**
 * Event uploading coordinator with batching.
 */
@Single(binds = [UploadRestrictedAnalyticsUseCase::class])
internal class UploadRestrictedAnalyticsUseCase(
    private val analyticsRepo: TelemetryEventRepository,
) : UseCase2<UploadRestrictedAnalyticsUseCase.UploadRestrictedAnalyticsParams, Unit>(ThreadHelper.executor) {

    internal class UploadRestrictedAnalyticsParams(
        val context: Context,
        val restrictedEvents: List<TelemetryEvent>
    )

    private val batchSize = 100
    private val lock = Object()

    override fun run(params: UploadRestrictedAnalyticsParams) {
        // Returning here avoids calling chunked with a size of 0, which it rejects.
        if (params.restrictedEvents.isEmpty()) return
        val batches = params.restrictedEvents.chunked(minOf(batchSize, params.restrictedEvents.size))

        batches.forEach { events ->
            try {
                analyticsRepo.retryDeliverEvents(params.context, events)
                L.d("Restricted analytics uploaded.")
            } catch (error: Throwable) {
                L.e("Restricted analytics couldn't be uploaded. Reason " + error.message)
                L.d("Caching events after failed telemetry upload")
                synchronized(lock) {
                    try {
                        analyticsRepo.storeEvents(events)
                    } catch (incoming: EngageInternalException) {
                        // Only EngageInternalException is handled here, and the batch is then
                        // lost; any other exception from storing escapes run.
                        L.e("Couldn't save the events in db. " + incoming.message)
                    }
                }
            }
        }
    }
}
