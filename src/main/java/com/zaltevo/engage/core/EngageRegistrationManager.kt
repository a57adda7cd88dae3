package com.zaltevo.engage.core

import android.content.Context
import android.os.Build
import com.zaltevo.engage.core.challenge.ChallengeController
import com.zaltevo.engage.core.challenge.EngageNumberChangeError
import com.zaltevo.engage.core.challenge.EngageNumberChangeHandler
import com.zaltevo.engage.core.challenge.EngageRegistrationHandler
import com.zaltevo.engage.core.challenge.EngageUnregistrationError
import com.zaltevo.engage.core.challenge.EngageUnregistrationHandler
import com.zaltevo.engage.core.config.IEngageConfig
import com.zaltevo.engage.core.domain.model.PushMessage
import com.zaltevo.engage.core.domain.usecase.AsyncUseCase
import com.zaltevo.engage.core.domain.usecase.ChallengeCompleteUseCase
import com.zaltevo.engage.core.domain.usecase.ChallengeFinishPushUseCase
import com.zaltevo.engage.core.domain.usecase.ChangeNumberUseCase
import com.zaltevo.engage.core.domain.usecase.CheckCommandsUseCase
import com.zaltevo.engage.core.domain.usecase.PushActionUseCase
import com.zaltevo.engage.core.domain.usecase.PushContentUseCase
import com.zaltevo.engage.core.domain.usecase.PushOwnerCheckUseCase
import com.zaltevo.engage.core.domain.usecase.TokenRefreshUseCase
import com.zaltevo.engage.core.domain.usecase.UnregisterUseCase
import com.zaltevo.engage.core.repo.PreferencesRepository
import com.zaltevo.engage.core.service.analytics.Event
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager
import com.zaltevo.engage.core.service.analytics.TelemetryEvent
import com.zaltevo.engage.core.service.firebase.IConfigSyncManager
import com.zaltevo.engage.core.util.BuildFlags
import com.zaltevo.engage.core.util.exception.EngageParameterException
import com.zaltevo.engage.core.util.log.L
import java.lang.ref.WeakReference
import java.util.UUID
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Class that handles registration challenges, number changes and push messages.
 *
 * @param context Android context
 * @param registrationManager Instance of ChallengeController that handles challenges.
 * @param prefs The prefs wrapper that manages settings and prefs
 * @param iEngageConfig Provides the current Engage configuration
 * @param unregisterUseCase Unregisters numbers
 * @param challengeCompleteUseCase Completes a registration challenge
 * @param systemConfig Tells whether Engage is remotely disabled
 */
@Single
class EngageRegistrationManager internal constructor(
    context: Context,
    private val registrationManager: ChallengeController,
    private val prefs: PreferencesRepository,
    private val iEngageConfig: IEngageConfig,
    private val unregisterUseCase: UnregisterUseCase,
    private val challengeCompleteUseCase: ChallengeCompleteUseCase,
    private val systemConfig: IConfigSyncManager
) : ChallengeListener, KoinComponent {

    /**
     * Only the application context is kept, and weakly. Every method that needs it returns without
     * doing anything once it has been cleared.
     */
    private val appContext = WeakReference(
        context
            .applicationContext
    )

    private val registrationUseCase: TokenRefreshUseCase by inject()
    private val pushFilterUseCase: PushOwnerCheckUseCase by inject()

    /**
     * Refreshes the registration.
     */
    override fun refreshRegistration() {
        // While remotely disabled, every public method here returns at once, and no handler is
        // ever called.
        if (systemConfig.checkRemotelyDisabled()) return
        val context = appContext.get() ?: return
        AsyncUseCase.executeWithoutCallback(
            registrationUseCase,
            TokenRefreshUseCase.TokenRefreshParams(
                context
            )
        )
    }

    /**
     * refreshCustomToken accepts a non-empty and non-blank token
     * and refreshes the registration with it.
     *
     * @param token The new token value to store.
     */
    override fun refreshCustomToken(token: String) {
        if (systemConfig.checkRemotelyDisabled()) return
        val context = appContext.get() ?: return
        // The disabled and missing-context checks run first, so in those cases even a blank token
        // returns quietly instead of throwing.
        if (token.isEmpty() || token.isBlank()) {
            throw EngageParameterException("onCustomTokenRefreshed parameter is invalid. Given a value of: $token")
        }
        L.d("Refreshing custom token: $token", true)

        // Unlike refreshRegistration, this passes the custom token and asks for a forced refresh.
        AsyncUseCase.executeWithoutCallback(
            registrationUseCase,
            TokenRefreshUseCase.TokenRefreshParams(
                context,
                token = token,
                forceRefresh = true
            )
        )
    }

    /**
     * Changes the enabled state of engage and refreshes the registration when the state changes.
     * @param enabled The boolean value the enabled state should match.
     */
    override fun setEnabled(enabled: Boolean) {
        if (systemConfig.checkRemotelyDisabled()) return
        val context = appContext.get() ?: return
        // The refresh only runs when the stored state really changes. Setting the same value again
        // only logs.
        if (prefs.isEnabled(context) != enabled) {
            L.d("Enabled: Setting isEnabled for enabled to $enabled.")

            val applicationContext: Context = context.applicationContext

            // The new state is stored before the refresh starts, so a refresh that reads the
            // preference sees the new value.
            prefs.setEnabled(context, enabled)

            AsyncUseCase.executeWithoutCallback(
                registrationUseCase,
                TokenRefreshUseCase.TokenRefreshParams(
                    applicationContext
                )
            )
        } else {
            L.d(
                "Engage already is " + (if (enabled) "" else "not ") + "enabled."
            )
        }
    }

    /**
     * Pass a push message to the SDK.
     *
     * Messages that don't belong to Engage are ignored. Otherwise device state events are
     * uploaded immediately and the message is handled according to its type.
     *
     * @param pushMessageData The push message data structure in Map<String, String> format
     **/
    override fun handlePushMessage(pushMessageData: Map<String, String>) {
        if (systemConfig.checkRemotelyDisabled()) return
        val context = appContext.get() ?: return
        // this push filter checks whether the push belongs to Engage.
        if (!pushFilterUseCase.execute(pushMessageData)) {
            L.i("Received a push message but it does not belong to Engage")
            return
        }

        L.i("Received a push message")

        // Parameter-free dependencies are resolved per push rather than held in fields.
        val blm = get<IAnalyticsManager>()

        val cfg = iEngageConfig.getEngageConfig()
        // Without a config, each push gets a fresh random id. The device state events of one push
        // share it, but it matches no configured beacon.
        val beaconId: String = cfg?.beaconID ?: UUID.randomUUID().toString()

        val sdkInt = Build.VERSION.SDK_INT

        // Device state is gathered and uploaded before the message is parsed. It goes out for
        // every Engage push, including ones of unknown type.
        if (BuildFlags.isInDozeMode(context)) {
            L.v("In Doze mode")
            blm.stashImmediateEvent(
                TelemetryEvent(beaconId, null, Event.DeviceState.DozeMode())
            )
        }

        if (BuildFlags.isBatterySaverOn(context)) {
            L.v("Battery saver is on")
            blm.stashImmediateEvent(
                TelemetryEvent(beaconId, null, Event.DeviceState.BatterySaver())
            )
        }

        // Data saver only exists from Android N (API 24), so older devices skip the check.
        if (sdkInt >= Build.VERSION_CODES.N && BuildFlags.isDataSaverOn(context)) {
            L.v("Data saver is on")
            blm.stashImmediateEvent(
                TelemetryEvent(beaconId, null, Event.DeviceState.DataSaver())
            )
        }

        if (BuildFlags.isNetworkUnavailable(context)) {
            L.v("network is not available")
            blm.stashImmediateEvent(
                TelemetryEvent(beaconId, null, Event.DeviceState.NetworkUnavailable())
            )
        }

        // Battery level is recorded for every push, unlike the other state events, which are only
        // added when their condition holds.
        blm.stashImmediateEvent(
            TelemetryEvent(
                beaconId,
                null,
                Event.DeviceState.BatteryLevel(),
                null,
                null,
                BuildFlags.batteryLevel(context)
            )
        )

        // The events are uploaded here, ahead of the message handling below, rather than waiting
        // for the regular upload.
        blm.uploadImmediateEvents(context)

        val pushAction: PushActionUseCase = get()

        val pushMessage = pushAction.execute(pushMessageData)

        // A challenge message is finished on the calling thread. Content is handed to AsyncUseCase
        // and this method does not wait for it.
        when (pushMessage) {
            is PushMessage.ChallengeMessage -> {
                val finishPushUseCase: ChallengeFinishPushUseCase = get()

                finishPushUseCase.execute(
                    ChallengeFinishPushUseCase.ChallengeFinishPushParams(context, pushMessage)
                )
            }

            is PushMessage.ContentMessage -> {
                val contentUseCase: PushContentUseCase = get()
                AsyncUseCase.executeWithoutCallback(
                    contentUseCase, PushContentUseCase.PushParams(context, pushMessage)
                )
            }

            else -> {
                // The unknown type is stashed with the regular events, not uploaded immediately.
                // It gets its own random id, not the beacon id.
                L.e("Unknown push message type: ${pushMessage.payload}")
                val loader: ComponentLoader = get()
                loader.analyticsManager.stashEvent(
                    TelemetryEvent(
                        UUID.randomUUID()
                            .toString(), null, Event.Lifecycle.UnknownPushType(), "Type: ${pushMessage.payload}"
                    )
                )
            }
        }
    }

    /**
     * Runs the command check use case when at least one number is registered.
     */
    override fun syncRegisteredNumbers() {
        if (systemConfig.checkRemotelyDisabled()) return
        val context = appContext.get() ?: return
        val phoneNumbers = EngageApp.getRegisteredPhoneNumbers(context)
        // With no numbers registered there is nothing to check, so no command check is started.
        if (phoneNumbers.isEmpty()) {
            return
        }
        val checkCommands: CheckCommandsUseCase = get()
        checkCommands.executeAsync(context)
    }

    /**
     * Registers a number to Engage.
     *
     * @param number The number to be registered.
     * @param registrationHandler The class that handles registration error and success events.
     */
    override fun register(number: String, registrationHandler: EngageRegistrationHandler) {
        if (systemConfig.checkRemotelyDisabled()) {
            return
        }
        registrationManager.begin(number, registrationHandler)
    }

    /**
     * Unregisters a number from Engage.
     *
     * @param number The registered number to be unregistered.
     * @param handler The unregistration handler for handling completions.
     */
    override fun unregister(number: String, handler: EngageUnregistrationHandler) {
        if (systemConfig.checkRemotelyDisabled()) {
            return
        }
        // Unlike changeNumber, a cleared context here returns without calling the handler.
        val context = appContext.get() ?: return
        val params = UnregisterUseCase.UnregisterParams(context, number)
        unregisterUseCase.executeAsync(
            resultCallback = { resp ->
                if (resp is UnregisterUseCase.UnregisterResult.Success) {
                    handler.onUnregistrationSuccess(resp.number)
                } else {
                    // Every result other than Success is reported as a failure, carrying the
                    // number from the result.
                    handler.onUnregistrationFailure(resp.number, resp.toUnregistrationError())
                }
            },
            params = params
        )
    }

    /**
     * Changes the numbers previously registered to Engage from an `oldNumber` to a `newNumber`
     *
     * @param [fromOldNumber] An Engage registered phone number
     * @param [toNewNumber] The new Engage phone number
     * @param [handler] An [EngageNumberChangeHandler] to handle success or failure of the number
     * change request
     */
    override fun changeNumber(
        fromOldNumber: String,
        toNewNumber: String,
        handler: EngageNumberChangeHandler
    ) {
        if (systemConfig.checkRemotelyDisabled()) {
            return
        }
        // The handler is told of the failure so the caller is not left waiting.
        val context = appContext.get()
        if (context == null) {
            L.e("Context is null")
            handler.onNumberChangeFailure(EngageNumberChangeError.INTERNAL_ERROR)
            return
        }

        val changeNumberUseCase: ChangeNumberUseCase = get()
        changeNumberUseCase.executeAsync(
            resultCallback = { resp ->
                if (resp is ChangeNumberUseCase.ChangeNumberState.SuccessState) {
                    handler.onNumberChangeSuccess()
                } else {
                    handler.onNumberChangeFailure(resp.toNumberChangeError())
                }
            },
            params = ChangeNumberUseCase.ChangeNumberParams(
                context, toNewNumber, fromOldNumber
            )
        )
    }

    /**
     * Finishes registration in the event that the registration task receives a challenge code.
     *
     * @param code The code from the challenge Message that was supplied when registering.
     */
    override fun finishRegistration(code: String?) {
        if (systemConfig.checkRemotelyDisabled()) {
            return
        }
        // A null code is logged and ignored, and the challenge is left unfinished.
        if (code == null) {
            L.e("Can't finish registration due to null code")
            return
        }
        // Runs on the calling thread; any result is not returned to the caller here.
        challengeCompleteUseCase.run(ChallengeCompleteUseCase.ChallengeCompleteParams(code))
    }

    companion object {

        /**
         * Success is handled by the caller before this mapping. Any result type not listed maps to
         * UNKNOWN.
         */
        private fun UnregisterUseCase.UnregisterResult.toUnregistrationError(): EngageUnregistrationError {
            return when (this) {
                is UnregisterUseCase.UnregisterResult.NotRegistered -> EngageUnregistrationError.NOT_REGISTERED
                is UnregisterUseCase.UnregisterResult.NetworkFailure -> EngageUnregistrationError.NETWORK_FAILURE
                is UnregisterUseCase.UnregisterResult.Timeout -> EngageUnregistrationError.TIMEOUT
                is UnregisterUseCase.UnregisterResult.InternalError -> EngageUnregistrationError.INTERNAL_ERROR
                else -> EngageUnregistrationError.UNKNOWN
            }
        }
        /**
         * LoadingState and any state not listed map to UNKNOWN.
         */
        private fun ChangeNumberUseCase.ChangeNumberState.toNumberChangeError(): EngageNumberChangeError {
            return when (this) {
                is ChangeNumberUseCase.ChangeNumberState.CancelledState -> EngageNumberChangeError.NEW_NUMBER_ALREADY_REGISTERED
                is ChangeNumberUseCase.ChangeNumberState.FailureState -> EngageNumberChangeError.OLD_NUMBER_NOT_REGISTERED
                is ChangeNumberUseCase.ChangeNumberState.SuccessState -> EngageNumberChangeError.INTERNAL_ERROR
                is ChangeNumberUseCase.ChangeNumberState.LoadingState -> EngageNumberChangeError.UNKNOWN
                else -> EngageNumberChangeError.UNKNOWN
            }
        }
    }
}
