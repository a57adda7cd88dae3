/*
 * Uploads telemetry events at once in batches of up to 100. Any batch whose delivery throws is
 * backed up to the local database. Nothing is sent before an API key is stored, and a failing
 * batch does not stop the later ones.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.data.CydContentRepository
import com.zaltevo.engage.core.domain.repo.TelemetryEventRepository
import com.zaltevo.engage.core.repo.PreferencesRepository
import com.zaltevo.engage.core.service.analytics.TelemetryEvent
import com.zaltevo.engage.core.util.ThreadHelper
import com.zaltevo.engage.core.util.exception.EngageInternalException
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single

/**
 * Event uploading coordinator with batching and event storing support.
 */
@Single(binds = [UploadImmediateAnalyticsUseCase::class])
internal class UploadImmediateAnalyticsUseCase(
    private val analyticsRepo: TelemetryEventRepository,
    private val prefs: PreferencesRepository,
    private val database: CydContentRepository,
) : UseCase2<UploadImmediateAnalyticsUseCase.UploadImmediateAnalyticsParams, Unit>(ThreadHelper.executor) {

    internal class UploadImmediateAnalyticsParams(val context: Context, val immediateEvents: List<TelemetryEvent>)

    private val batchSize = 100
    private val lock = Object()

    override fun run(params: UploadImmediateAnalyticsParams) {
        if (prefs.getApiKey(params.context).isEmpty()) {
            L.i("Can't upload immediate events until phone number registered")
            return
        }

        // Needed because chunked rejects a size of 0, which minOf would give for an empty list.
        if (params.immediateEvents.isEmpty()) return
        // For 250 events this gives batches of 100, 100 and 50; for 30 events it gives a single
        // batch of 30.
        val batches = params.immediateEvents.chunked(minOf(batchSize, params.immediateEvents.size))

        batches.forEach { events ->
            try {
                analyticsRepo.deliverEventList(params.context, events)
                L.d("Analytics uploaded immediately.")
            } catch (throwable: Throwable) {
                L.e("Analytics couldn't be uploaded immediately. Reason: " + throwable.message)
                L.d("Caching events after failed telemetry upload")
                // The lock belongs to this instance, so it serialises backup writes only among
                // threads running this same use case.
                synchronized(lock) {
                    try {
                        database.insertAnalyticsBackup(events)
                    } catch (error: EngageInternalException) {
                        // A batch that can't be stored either is dropped after this log.
                        L.e("Couldn't save the events in db. " + error.message)
                    }
                }
            }
        }
    }
}
