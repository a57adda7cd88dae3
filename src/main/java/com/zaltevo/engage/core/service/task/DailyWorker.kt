/*
 * Daily background job that refreshes the push token, records a device-state telemetry event, runs
 * a command check for verified phones, and then uploads stashed analytics events. The token
 * refresh and the upload each run in their own try block that logs and continues, so a token
 * failure does not stop telemetry. The telemetry and command-check steps between them are not
 * wrapped. The telemetry event is stashed through IAnalyticsManager before storeStashedEvents runs
 * in the last block, so this order puts today's event ahead of the flush.
 */
package com.zaltevo.engage.core.service.task

import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.config.EngageAppParams
import com.zaltevo.engage.core.domain.repo.ComponentRegistry
import com.zaltevo.engage.core.domain.repo.SettingsRepository
import com.zaltevo.engage.core.domain.usecase.AsyncUseCase
import com.zaltevo.engage.core.domain.usecase.CheckCommandsUseCase
import com.zaltevo.engage.core.domain.usecase.PlaceholderUseCase
import com.zaltevo.engage.core.domain.usecase.TokenRefreshUseCase
import com.zaltevo.engage.core.service.analytics.Event
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager
import com.zaltevo.engage.core.service.analytics.TelemetryEvent
import com.zaltevo.engage.core.util.BuildFlags
import com.zaltevo.engage.core.util.log.L
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.UUID

class DailyWorker(context: Context, params: WorkerParameters) :
    Worker(context, params),
    KoinComponent {

    override fun doWork(): Result {
        try {
            L.v("Daily work started")

            // With the Firebase component present, the token is refreshed with forceRefresh set. Otherwise the
            // custom token is refreshed synchronously here.
            if (get<ComponentRegistry>().hasFirebaseComponent) {
                get<TokenRefreshUseCase>()
                    .run {
                        AsyncUseCase.executeWithoutCallback(
                            this,
                            TokenRefreshUseCase.TokenRefreshParams(
                                context = applicationContext,
                                forceRefresh = true
                            )
                        )
                    }
            } else {
                L.i("Refreshing custom token through worker")
                val customToken = get<SettingsRepository>().getPushToken(applicationContext)
                // A null stored token skips the callback, so nothing is refreshed in this branch.
                customToken?.let { EngageApp.getInstance().onCustomTokenRefreshed(it) }
            }
        } catch (error: Throwable) {
            L.e("Encountered an error while doing refresh task.", error)
        }

        // Daily telemetry event
        val deviceState: Event.DeviceState = when {
            // Below Android P, and for any code other than the five listed, the state is
            // Unavailable. For example, code 45 gives Restricted and code 50 gives Unavailable.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                when (BuildFlags.deviceStateCode(applicationContext)) {
                    10 -> Event.DeviceState.Active()
                    20 -> Event.DeviceState.WorkingSet()
                    30 -> Event.DeviceState.Frequent()
                    40 -> Event.DeviceState.Rare()
                    45 -> Event.DeviceState.Restricted()
                    else -> {
                        Event.DeviceState.Unavailable()
                    }
                }
            }
            else -> Event.DeviceState.Unavailable()
        }
        // Without a configured beacon ID a new random UUID is drawn on each run, so such events
        // carry a different tid every day.
        val beaconId = get<EngageAppParams>().engageConfig?.beaconID ?: UUID.randomUUID()
            .toString()
        get<IAnalyticsManager>().stashEvent(
            TelemetryEvent(
                tid = beaconId,
                ctid = null,
                event = deviceState
            )
        )

        L.v("Daily command check")
        // Command checks run only once at least one phone number has been registered.
        if (EngageApp.getRegisteredPhoneNumbers(applicationContext).isNotEmpty()) {
            get<CheckCommandsUseCase>().run(applicationContext)
        } else {
            L.v("Skipping daily command check until phone is verified")
        }
        // Upload stashed events
        try {
            L.v("Uploading cached events")
            get<IAnalyticsManager>().storeStashedEvents()

            // This runs after the flush inside the same try, so it is skipped if
            // storeStashedEvents throws.
            val placeHolderUseCase = get<PlaceholderUseCase>()
            placeHolderUseCase.execute(applicationContext)
        } catch (error: Throwable) {
            L.e("Encountered an error while doing batching events task.", error)
        }

        return Result.success()
    }
}
