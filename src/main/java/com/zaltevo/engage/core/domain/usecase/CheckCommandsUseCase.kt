/*
 * Fetches pending commands for the stored access token and API key, acts on each in turn, and
 * stashes a telemetry event for every command it recognises. run returns with only a log when
 * there is no token or the key is empty, and it logs an EngageException rather than throwing it.
 * Token refresh is dispatched without a callback, and undelivered content goes to the pending-push
 * use case. A remote config command posts the listener call to the main looper.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zaltevo.engage.core.ConfigUpdateRegistration
import com.zaltevo.engage.core.config.EngageAppParams
import com.zaltevo.engage.core.config.EngageConfig
import com.zaltevo.engage.core.domain.model.Command
import com.zaltevo.engage.core.domain.model.EngageException
import com.zaltevo.engage.core.domain.repo.CommandRepository
import com.zaltevo.engage.core.repo.PreferencesRepository
import com.zaltevo.engage.core.service.analytics.Event
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager
import com.zaltevo.engage.core.service.analytics.TelemetryEvent
import com.zaltevo.engage.core.util.ThreadHelper
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.UUID

/**
 * Fetches the pending commands and executes each of them: refreshing the
 * token, fetching undelivered content or notifying the listener about a
 * remote configuration update.
 *
 * @note
 *      Underlying logic to extract the commands is encapsulated in
 *      the [CommandRepository] directly without exposing its logic here.
 */
@Single(binds = [CheckCommandsUseCase::class])
internal class CheckCommandsUseCase(
    private val commandsRepo: CommandRepository,
    private val tokenUseCase: TokenRefreshUseCase,
    private val analytics: IAnalyticsManager,
    private val prefs: PreferencesRepository,
    private val undeliveredUseCase: PendingPushUseCase,
) : UseCase2<Context, Unit>(ThreadHelper.executor), KoinComponent {

    override fun run(params: Context) {
        L.v("Checking new commands..")
        val accessToken = prefs.getToken(params.applicationContext)
        val apiKey = prefs.getApiKey(params.applicationContext)

        if (accessToken == null) {
            L.d("Token is null. Skipping command check")
            return
        }

        if (apiKey.isEmpty()) {
            L.d("Api key is empty. Skipping command check")
            return
        }

        // The catch also covers processing, so an EngageException raised while acting on one
        // command skips every command after it.
        try {
            // Get the commands for this token and API key
            val result = commandsRepo.getCommands(accessToken, apiKey)

            // Execute each of the received commands
            processCommands(params, result)
        } catch (exception: EngageException) {
            L.e(exception.message, exception)
        }
    }

    private fun processCommands(context: Context, commands: List<Command>) {
        for (command in commands) {

            // Config is looked up through Koin again for each command, so it reflects the app
            // params at that moment.
            val config: EngageConfig? = get<EngageAppParams>().engageConfig

            // Without a config or beacon ID, each command gets its own random UUID, so events from
            // one check don't share a segment.
            val segmentId = config?.beaconID ?: UUID.randomUUID().toString()

            // Commands that match none of the three branches are skipped silently and produce no
            // telemetry.
            if (command == Command.RefreshTokenCommand) {
                L.v("Command - refresh token")
                AsyncUseCase.executeWithoutCallback(
                    tokenUseCase,
                    TokenRefreshUseCase.TokenRefreshParams(context, forceRefresh = true)
                )
                analytics.stashEvent(TelemetryEvent(segmentId, null, Event.Command.RefreshToken()))
            } else if (command == Command.UndeliveredContentCommand) {
                L.v("Command - undelivered content")
                undeliveredUseCase.execute(context)
                analytics.stashEvent(TelemetryEvent(segmentId, null, Event.Command.UndeliveredContent()))
            } else if (command == Command.RemoteConfigCommand) {
                // The listener call is queued rather than run here, so it executes on the main
                // thread after the event below has been stashed.
                postOnMainThread()
                analytics.stashEvent(TelemetryEvent(segmentId, null, Event.Command.RemoteConfig()))
            }
        }
    }

    companion object {
        /**
         * Reads the listener at call time and does nothing when none is registered.
         */
        fun notifyConfigUpdate() {
            val updateListener: ConfigUpdateRegistration.OnConfigUpdateReceived? =
                ConfigUpdateRegistration.updateListener
            updateListener?.onReceived()

        }

        private fun postOnMainThread() {
            val handler = Handler(Looper.getMainLooper())
            handler.post { notifyConfigUpdate() }
        }
    }
}
