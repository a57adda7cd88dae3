/*
 * Stores and uploads telemetry events. storeEvents writes failed events to the database backup,
 * and the three deliver methods each send a chunk through TelemetryUploadRepository with metadata
 * from buildRequest. Only deliverEvents skips the upload when the restriction flag is set; the
 * other two upload regardless of it. buildRequest reads the config only when unrestricted, so a
 * missing config or tokenType throws EngageConfigException only in that case.
 */
package com.zaltevo.engage.core.repo.source

import android.content.Context
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.config.IEngageConfig
import com.zaltevo.engage.core.data.CydContentRepository
import com.zaltevo.engage.core.domain.model.EngageException
import com.zaltevo.engage.core.domain.repo.TelemetryEventRepository
import com.zaltevo.engage.core.repo.PreferencesRepository
import com.zaltevo.engage.core.repo.TelemetryUploadRepository
import com.zaltevo.engage.core.repo.model.AnalyticsMetadata
import com.zaltevo.engage.core.service.analytics.TelemetryEvent
import com.zaltevo.engage.core.util.DeviceIds
import com.zaltevo.engage.core.util.EngageRestriction
import com.zaltevo.engage.core.util.exception.EngageConfigException
import com.zaltevo.engage.core.util.exception.EngageInternalException
import org.koin.core.annotation.Single

@Single
internal class TelemetryRepository(
    private val db: CydContentRepository,
    private val analyticsNetwork: TelemetryUploadRepository,
    private val engageConfig: IEngageConfig,
    private val prefs: PreferencesRepository,
    private val restrictionStatus: EngageRestriction
) : TelemetryEventRepository {
    @Throws(EngageInternalException::class)
    override fun storeEvents(failedEvents: List<TelemetryEvent>) {
        // Events are only persisted here; nothing in this class reads them back.
        db.insertAnalyticsBackup(failedEvents)
    }

    @Throws(EngageException::class, EngageConfigException::class)
    override fun retryDeliverEvents(context: Context, chunkedEvents: List<TelemetryEvent>) {
        // This method uses uploadEvents, while deliverEventList uses retryUploadEvents. Swapping
        // either call changes which upload path runs.
        analyticsNetwork.uploadEvents(context, chunkedEvents, buildRequest(context))
    }

    @Throws(EngageException::class, EngageConfigException::class)
    override fun deliverEventList(context: Context, chunkedEvents: List<TelemetryEvent>) {
        analyticsNetwork.retryUploadEvents(context, chunkedEvents, buildRequest(context))
    }

    @Throws(EngageException::class, EngageConfigException::class)
    override fun deliverEvents(context: Context, chunkedEvents: ArrayList<*>) {
        // When restricted, the events are neither uploaded nor stored, and buildRequest is not
        // called.
        if (!restrictionStatus.isRestricted)
            // Callers must pass only TelemetryEvent elements. The cast to List<TelemetryEvent> is
            // unchecked, so it is not verified at this point.
            analyticsNetwork.uploadEvents(context, chunkedEvents as List<TelemetryEvent>, buildRequest(context))
    }

    /**
     * Metadata is rebuilt on every call, so api key, device id and platform id reflect current
     * preferences and config.
     */
    @Throws(EngageConfigException::class)
    private fun buildRequest(context: Context): AnalyticsMetadata {
        // A null config and a null tokenType throw with the same message, so the message alone
        // cannot tell them apart.
        val tokenType =
            if (!restrictionStatus.isRestricted) {
                val config = engageConfig.getEngageConfig()
                    ?: throw EngageConfigException("Config is null")

                config.tokenType ?: throw EngageConfigException("Config is null")
            } else "DEFAULT_APP_ID"

        // The token type is reported as appId, so a restricted upload carries DEFAULT_APP_ID while
        // the other fields are still read from preferences and config.
        return AnalyticsMetadata(
            appId = tokenType,
            packageName = context.applicationContext.packageName,
            hostAppVersion = DeviceIds.getAppVersionName(context),
            sdkVersion = EngageApp.getSdkVersion(),
            apiKey = prefs.getApiKey(context),
            deviceIdentifier = engageConfig.getDeviceId(context),
            platformIdentifier = prefs.getPlatformId(context)
        )
    }
}
