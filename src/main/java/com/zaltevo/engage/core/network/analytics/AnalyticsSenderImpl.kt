/*
 * Uploads batches of telemetry events through AnalyticsDTO and turns failed HTTP responses into
 * exceptions. uploadEvents always uses the open endpoint, while retryUploadEvents uses the
 * authenticated one and needs an API key from the metadata. Both build one TelemetryEventsPayload
 * with buildPayload, run the call synchronously on the caller's thread, log the outcome, and throw
 * EngageException.ApiErrorException for any non-2xx status.
 */
package com.zaltevo.engage.core.network.analytics

import android.content.Context
import com.zaltevo.engage.core.domain.model.EngageException
import com.zaltevo.engage.core.network.AuthHeaders
import com.zaltevo.engage.core.repo.TelemetryUploadRepository
import com.zaltevo.engage.core.repo.model.AnalyticsMetadata
import com.zaltevo.engage.core.service.analytics.TelemetryEvent
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single

/**
 * Koin provides one shared instance, and it keeps no state between calls.
 */
@Single
class AnalyticsSenderImpl(private val analyticsDTO: AnalyticsDTO) : TelemetryUploadRepository {
    @Throws(EngageException.ApiErrorException::class)
    override fun uploadEvents(
        context: Context,
        events: List<TelemetryEvent>,
        metadata: AnalyticsMetadata
    ) {
        // execute blocks until the response arrives, and transport IOExceptions are not caught
        // here, so they reach the caller.
        analyticsDTO.sendOpenEvents(buildPayload(events, metadata)).execute().run {
            if (isSuccessful) {
                L.d("Open analytics sent successfully.")
            } else {
                L.e("(${code()}) Open analytics could not be sent.\n ${errorBody()?.string()}")
                // The thrown exception carries the HTTP reason phrase and the status code, while
                // the error body text is only logged.
                val errorMessage = message()
                L.e(errorMessage)
                throw EngageException.ApiErrorException(errorMessage, code())
            }
        }
    }

    @Throws(EngageException.ApiErrorException::class)
    override fun retryUploadEvents(
        context: Context,
        events: List<TelemetryEvent>,
        metadata: AnalyticsMetadata
    ) {
        // A null apiKey throws a plain Exception rather than ApiErrorException, so a caller that
        // catches only the API error will not catch it.
        metadata.apiKey?.let {
            analyticsDTO.sendEvents(AuthHeaders.bearer(it), buildPayload(events, metadata)).execute().run {
                if (isSuccessful) {
                    L.d("Analytics sent successfully.")
                } else {
                    L.e("(${code()}) Analytics could not be sent.\n ${errorBody()?.string()}")
                    val errorMessage = message()
                    L.e(errorMessage)
                    throw EngageException.ApiErrorException(errorMessage, code())
                }
            }
        } ?: throw Exception("Api Key is not given")
    }

    companion object {
        /**
         * Maps each event one-to-one and keeps list order, leaving params null; an empty list
         * still produces a payload with an empty events array.
         */
        private fun buildPayload(
            events: List<TelemetryEvent>,
            metaData: AnalyticsMetadata
        ) = metaData.run {
            val eventPayloads = events.map {
                it.run {
                    EventPayload(
                        telID = tid,
                        telCode = event.code,
                        telStatus = event.status,
                        message = message,
                        timestamp = timestamp,
                        customID = ctid,
                        measurement = measurement
                    )
                }
            }

            TelemetryEventsPayload(
                appID = appId,
                packageName = packageName,
                hostAppVersion = hostAppVersion,
                engageSdkVersion = sdkVersion,
                events = eventPayloads,
                deviceIdentifier = deviceIdentifier,
                platformIdentifier = platformIdentifier
            )
        }
    }
}
