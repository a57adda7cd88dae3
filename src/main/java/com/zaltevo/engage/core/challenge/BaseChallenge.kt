/*
 * Runs a phone-number verification challenge in two phases. First, startChallenge validates and
 * parses the number, then on a background executor submits an init request built by the subclass
 * and keeps the returned challenge key. Then endWithCode sends the received code with that key
 * and, on success, stores the API key, platform id and registration status. A code that arrives
 * while the init request is in flight is kept in pendingCode and submitted once the key arrives.
 * Analytics events are queued under a lock and uploaded when a result is reported, and handler
 * callbacks are posted to the main looper.
 */
package com.zaltevo.engage.core.challenge

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zaltevo.engage.core.ChallengeType
import com.zaltevo.engage.core.config.IEngageConfig
import com.zaltevo.engage.core.domain.model.EngageException
import com.zaltevo.engage.core.domain.model.RegistrationStatus
import com.zaltevo.engage.core.domain.repo.DeviceStateRepository
import com.zaltevo.engage.core.domain.repo.SettingsRepository
import com.zaltevo.engage.core.domain.usecase.AsyncUseCase
import com.zaltevo.engage.core.domain.usecase.RegistrationCheckUseCase
import com.zaltevo.engage.core.domain.usecase.TokenRefreshUseCase
import com.zaltevo.engage.core.network.challenge.ChallengeInitPayload
import com.zaltevo.engage.core.repo.ChallengeRepository
import com.zaltevo.engage.core.repo.PreferencesRepository
import com.zaltevo.engage.core.service.analytics.Event
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager
import com.zaltevo.engage.core.service.analytics.TelemetryEvent
import com.zaltevo.engage.core.util.PhoneNumberParser
import com.zaltevo.engage.core.util.ThreadHelper
import com.zaltevo.engage.core.util.log.L
import java.net.SocketTimeoutException
import java.util.UUID
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

/**
 * Base class for a challenge. Hard implementation pieces remain here, like the flow control of the
 * challenge.
 *
 * Implementations of this class supply the challenge type, the init request payload and the
 * analytics event for each step of the challenge.
 */
abstract class BaseChallenge internal constructor(
    val appContext: Context,
    val iEngageConfig: IEngageConfig,
    private val iChallengeNetwork: ChallengeRepository,
    private val iPreferences: PreferencesRepository,
    private val isPhoneVerifiedUseCase: RegistrationCheckUseCase,
    private val tokenRefreshUseCase: TokenRefreshUseCase,
    private val iRegistrationRepo: DeviceStateRepository,
    private val analyticsManager: IAnalyticsManager,
    val iTokenRepoImpl: SettingsRepository,
) : IChallenge,
    KoinComponent {
    /**
     * Holds the parsed number from startChallenge; buildInitRequest and handleRegistrationComplete
     * read it with !!, so it must be set before those run.
     */
    var phoneNumber: String? = null
    /**
     * Key from the init response; while it is null, completeChallenge either parks the code or
     * drops it, depending on initializing.
     */
    private var challengeKey: String? = null
    private var registrationHandler: EngageRegistrationHandler? = null
    /**
     * Code received before the challenge key arrived; handleInitResponse submits it once the key
     * is stored.
     */
    private var pendingCode: String? = null
    /**
     * True only while submitChallenge is in flight, telling completeChallenge to park the code
     * instead of treating the call as unexpected.
     */
    private var initializing = false
    /**
     * Built on first use by ChallengeController.Factory, so the controller kind follows
     * canAutoCompleteChallenge of this instance; success resets it and failure cancels it.
     */
    private val controller: Lazy<ChallengeController> =
        lazy(KoinPlatformTools.defaultLazyMode()) { ChallengeController.Factory.create(this) }
    /**
     * Queued events with optional messages, guarded by synchronizing on the list itself because
     * recordEvent and flushEvents run on both executor and caller threads.
     */
    private val pendingEvents = ArrayList<Pair<Event, String?>>()

    abstract val challengeType: ChallengeType

    abstract fun buildInitRequest(appId: String): ChallengeInitPayload

    /**
     * Maps a step number to the subclass's analytics event: 1 start success or already verified, 2
     * start failure, 3 completion success or already verified, 4 completion failure, 5 completion
     * attempt.
     */
    abstract fun eventForStep(step: Int): Event

    /**
     * Completes the challenge by reporting the code that was received.
     * If the challenge is still initiating, the code is kept and submitted once the init request
     * completes
     *
     * @param code the code that was received
     */
    override fun endWithCode(code: String) {
        // Each failed check reports and returns, so the network is only reached with a non-empty
        // code and a number set by startChallenge.
        if (code.isEmpty()) {
            L.e("Cannot finish registration. Code is null or empty")
            recordEvent("empty code", 4)
            notifyRegistrationFailure(phoneNumber, EngageRegistrationError.INVALID_CODE)
            return
        }

        // Copied to a local so the null check smart-casts for the calls below.
        val phoneNumber = this.phoneNumber

        if (phoneNumber.isNullOrEmpty()) {
            L.e(
                "Cannot complete registration. Phone number is not set. Did you start the registration?",
            )
            recordEvent("empty or null phone number", 4)
            notifyRegistrationFailure(
                this.phoneNumber,
                EngageRegistrationError.INVALID_NUMBER,
            )
            return
        }

        //  Check if registration is already complete
        if (isPhoneVerifiedUseCase.execute(
                RegistrationCheckUseCase.RegistrationParams(
                    appContext,
                    phoneNumber,
                ),
            )
        ) {
            L.i("Number is already verified")
            recordEvent("already verified", 3)
            notifyRegistrationSuccess(phoneNumber)
            return
        }

        // The completion request does network I/O, so it runs on the shared executor rather than
        // the caller's thread.
        ThreadHelper.executor.execute {
            completeChallenge(code)
        }
    }

    fun flushEvents() {
        // Without a configured beacon ID a fresh random UUID is used, so separate flushes then
        // carry different IDs.
        val beaconId =
            iEngageConfig.getEngageConfig()?.beaconID ?: UUID.randomUUID().toString()
        // Upload and clear happen under one lock, so an event recorded by another thread waits and
        // lands in the next flush instead of being cleared unsent.
        synchronized(pendingEvents) {
            val events =
                pendingEvents.map { (event, message) -> TelemetryEvent(beaconId, null, event, message) }
            analyticsManager.uploadOpenEvent(appContext, events)
            pendingEvents.clear()
        }
    }

    /**
     * Initiates the challenge for the specified phone number
     * If the number fails validation notifies the registrationHandler with a failure message and
     * does not continue
     *
     * @param forNumber the phone number to initiate the challenge for
     * @param registrationHandler the handler that will be notified of the challenge results
     */
    override fun startChallenge(
        forNumber: String,
        registrationHandler: EngageRegistrationHandler?,
    ) {
        // Clears everything from a previous run so a stale challenge key or pending code cannot
        // carry into this one.
        this.phoneNumber = null
        this.challengeKey = null
        this.registrationHandler = null
        this.pendingCode = null
        this.initializing = false

        // Leftover events from an earlier run are uploaded before this run records any.
        if (pendingEvents.isNotEmpty()) {
            flushEvents()
        }

        // Set before validation so the failure callbacks below reach the new handler.
        this.registrationHandler = registrationHandler

        if (forNumber.isEmpty()) {
            L.e("Cannot start registration. Phone number is empty")
            recordEvent("empty phone number", 2)
            notifyRegistrationFailure(forNumber, EngageRegistrationError.INVALID_NUMBER)
            return
        }

        //  Check if registration is already complete
        if (isPhoneVerifiedUseCase.execute(
                RegistrationCheckUseCase.RegistrationParams(
                    appContext,
                    forNumber,
                ),
            )
        ) {
            L.i("Won't start registration. Number is already verified")
            recordEvent("already verified", 1)
            notifyRegistrationSuccess(forNumber)
            return
        }

        // The stored number is the parsed form used in the init payload, while forNumber stays raw
        // for callbacks; a null result means parsing rejected it.
        this.phoneNumber = PhoneNumberParser.parse(forNumber, appContext)

        if (this.phoneNumber == null) {
            L.e("Cannot start registration. Phone number is not valid")
            recordEvent("invalid phone number", 2)
            notifyRegistrationFailure(forNumber, EngageRegistrationError.INVALID_NUMBER)
            return
        }

        ThreadHelper.executor.execute {
            initiateRegistration(forNumber)
        }
    }

    /**
     * Runs on the executor; each outcome ends in handleInitResponse or a failure notification
     * whose error is chosen by exception type.
     */
    private fun initiateRegistration(phoneNumber: String) {
        var response: ChallengeInitResponse? = null

        L.d("Initiating registration")

        try {
            // The config's tokenType value is passed to buildInitRequest as the app id; the return
            // inside run exits this method, and the finally block still runs.
            val appID =
                iEngageConfig.getEngageConfig()?.tokenType
                    ?: run {
                        L.e("Configuration not found. Aborting registration")
                        recordEvent("configuration not found", 2)
                        notifyRegistrationFailure(
                            phoneNumber,
                            EngageRegistrationError.INTERNAL_ERROR,
                        )
                        return
                    }
            val request = buildInitRequest(appID)
            // The flag brackets only the network call, and the finally block clears it again if
            // submitChallenge throws.
            initializing = true
            response = iChallengeNetwork.submitChallenge(appContext, challengeType, request)
            initializing = false

            if (response != null) {
                handleInitResponse(response, phoneNumber)
            } else {
                recordEvent("null response from init path", 2)
                notifyRegistrationFailure(phoneNumber, EngageRegistrationError.INTERNAL_ERROR)
            }
        } catch (e: SocketTimeoutException) {
            L.e("Failed to initiate registration. Reason: $e")
            recordEvent("timeout", 2)
            notifyRegistrationFailure(phoneNumber, EngageRegistrationError.TIMEOUT)
        } catch (e: EngageException) {
            L.e("Failed to initiate registration. Reason: ${e.message}")
            // Example: an EngageException with status 429 and message "Rate limited" is recorded
            // as "429 - Rate limited" and mapped to RATE_LIMITED by toRegistrationError.
            recordEvent("${e.statusCode} - ${e.message}", 2)
            notifyRegistrationFailure(
                phoneNumber,
                toRegistrationError(e.message, e.statusCode),
            )
        } catch (e: Throwable) {
            L.e("Failed to initiate registration.", e)
            recordEvent(e.message ?: "unknown error", 2)
            notifyRegistrationFailure(phoneNumber, EngageRegistrationError.UNKNOWN)
        } finally {
            initializing = false
        }
    }

    /**
     * Stores the key, then submits any parked code inline on this executor thread before posting
     * onInitializationSuccess, so the completion result can be posted to the main looper first.
     */
    fun handleInitResponse(
        response: ChallengeInitResponse,
        phoneNumber: String,
    ) {
        L.d("Registration started")
        val key = response.challengeKey
        recordEvent(null, 1)
        challengeKey = key
        val code = pendingCode
        if (code != null) {
            completeChallenge(code)
        }
        notifyInitializationSuccess(phoneNumber)
    }

    /**
     * Flushes queued events and posts the callback to the main thread; nothing is delivered when
     * no handler was given.
     */
    fun notifyInitializationSuccess(phoneNumber: String) {
        flushEvents()
        val handler = registrationHandler
        if (handler != null) {
            Handler(Looper.getMainLooper()).post {
                deliverInitializationSuccess(handler, phoneNumber)
            }
        }
    }

    /**
     * Called on the executor from endWithCode, or inline from handleInitResponse when a code was
     * parked.
     */
    fun completeChallenge(code: String) {
        L.d("Completing registration")
        var credentials: ChallengeCredentials?
        recordEvent(null, 5)

        // Saved first so that, if the key is not there yet, handleInitResponse can submit it
        // later.
        pendingCode = code

        // No key while initializing means init is in flight and the code waits; no key and no init
        // running means the code is dropped with only an event recorded.
        if (challengeKey == null) {
            if (initializing) {
                L.i("Registration hasn't finished initiation but has received the code. Waiting for registration init to complete")
                return
            } else {
                L.w("Registration hasn't even started but a code is received. Unexpected error")
                recordEvent(
                    "the challenge has not been started but somehow we got challenge complete request",
                    4,
                )
                return
            }
        } else {
            // Exceptions from handleRegistrationComplete are caught here as well; for example, a
            // null phoneNumber hitting !! ends as UNKNOWN.
            try {
                credentials = iChallengeNetwork.requestChallenge(appContext, challengeType, code, challengeKey)

                if (credentials != null) {
                    handleRegistrationComplete(appContext, credentials)
                } else {
                    recordEvent("verify response is null", 4)
                    notifyRegistrationFailure(phoneNumber, EngageRegistrationError.INTERNAL_ERROR)
                }
            } catch (e: SocketTimeoutException) {
                L.e("Failed to complete registration.", e)
                recordEvent("timeout", 4)
                notifyRegistrationFailure(phoneNumber, EngageRegistrationError.TIMEOUT)
            } catch (e: EngageException) {
                L.e("Failed to complete registration.", e)
                recordEvent("${e.statusCode} - ${e.message}", 4)
                notifyRegistrationFailure(
                    phoneNumber,
                    toRegistrationError(e.message, e.statusCode),
                )
            } catch (e: Throwable) {
                L.e("Failed to complete registration.", e)
                recordEvent(e.message ?: "unknown message", 4)
                notifyRegistrationFailure(phoneNumber, EngageRegistrationError.UNKNOWN)
            }
        }
    }

    /**
     * Persists in this order: API key, optional platform id, then registration status with carrier
     * metadata; success is reported before device states are cleared and a token refresh is
     * started.
     */
    fun handleRegistrationComplete(
        context: Context,
        creds: ChallengeCredentials,
    ) {
        L.d("Registration completed.")
        val token: String = creds.apiKey
        val openToken = creds.platformIdentifier

        iPreferences.setApiKey(context, token)

        recordEvent(null, 3)

        openToken?.let {
            iPreferences.setPlatformId(context, it)
        }

        // The carrier metadata is cast to String?, so a non-string value throws
        // ClassCastException, which completeChallenge reports as UNKNOWN.
        iRegistrationRepo.saveTemplate(
            RegistrationStatus(
                phoneNumber!!,
                token,
                iEngageConfig.getExtraMetadata(
                    "carrierInfo",
                ) as String?,
            ),
        )
        notifyRegistrationSuccess(phoneNumber!!)

        // registration status has been written update TokenRepository state
        iRegistrationRepo.clearDeviceStates(context)
        // Runs the token refresh use case with forceRefresh set and no callback, after device
        // states were cleared.
        AsyncUseCase.executeWithoutCallback(
            tokenRefreshUseCase,
            TokenRefreshUseCase.TokenRefreshParams(context, forceRefresh = true),
        )

        //shipping last event to analytics
        val beaconId = iEngageConfig.getEngageConfig()?.beaconID
        // A startup event is stashed and stored separately from the pending queue, which
        // notifyRegistrationSuccess has already flushed.
        analyticsManager.stashEvent(TelemetryEvent(beaconId, null, Event.Startup.StartupCode1()))
        analyticsManager.storeStashedEvents()
    }

    /**
     * Flushes events and resets the controller before posting onRegistrationSuccess to the main
     * looper.
     */
    fun notifyRegistrationSuccess(phoneNumber: String) {
        flushEvents()
        controller.value.reset()
        val handler = registrationHandler
        if (handler != null) {
            Handler(Looper.getMainLooper()).post {
                deliverRegistrationSuccess(handler, phoneNumber)
            }
        }
    }

    /**
     * Notifies the configured [EngageRegistrationHandler] that the registration has failed and ends
     * the registration with a failure state. The challenge controller is cancelled.
     *
     * @param phoneNumber the phone number that failed registration
     * @param error the reason for the failure
     */
    fun notifyRegistrationFailure(
        phoneNumber: String?,
        error: EngageRegistrationError,
    ) {
        // Failure cancels the controller where success resets it; the lazy controller is created
        // here if it was never used.
        flushEvents()
        controller.value.cancel()
        val handler = registrationHandler
        if (handler != null) {
            Handler(Looper.getMainLooper()).post {
                deliverRegistrationFailure(handler, phoneNumber, error)
            }
        }
    }

    /**
     * Resolves the event now via eventForStep and appends it under the list lock; nothing is sent
     * until flushEvents.
     */
    fun recordEvent(
        message: String?,
        result: Int,
    ) {
        val event = eventForStep(result)
        synchronized(pendingEvents) {
            pendingEvents.add(Pair(event, message))
        }
    }

    companion object {
        /**
         * Keywords are checked in order on the lowercased message and the first hit wins, so
         * "Invalid phoneNumber or code" gives INVALID_NUMBER, not INVALID_CODE. Status 500 counts
         * only when no keyword matches. A null message becomes empty and falls through to the
         * status check.
         */
        fun toRegistrationError(
            message: String?,
            status: Int,
        ): EngageRegistrationError {
            val lowerMessage = message?.lowercase() ?: ""
            return when {
                lowerMessage.contains("rate") && lowerMessage.contains("limited") ->
                    EngageRegistrationError.RATE_LIMITED
                lowerMessage.contains("invalid") && lowerMessage.contains("phonenumber") ->
                    EngageRegistrationError.INVALID_NUMBER
                lowerMessage.contains("invalid") && lowerMessage.contains("code") ->
                    EngageRegistrationError.INVALID_CODE
                lowerMessage.contains("missing") -> EngageRegistrationError.INTERNAL_ERROR
                status == 500 -> EngageRegistrationError.INTERNAL_ERROR
                else -> EngageRegistrationError.UNKNOWN
            }
        }

        private fun deliverInitializationSuccess(
            handler: EngageRegistrationHandler,
            phoneNumber: String,
        ) {
            handler.onInitializationSuccess(phoneNumber)
        }

        private fun deliverRegistrationSuccess(
            handler: EngageRegistrationHandler,
            phoneNumber: String,
        ) {
            handler.onRegistrationSuccess(phoneNumber)
        }

        private fun deliverRegistrationFailure(
            handler: EngageRegistrationHandler,
            phoneNumber: String?,
            error: EngageRegistrationError,
        ) {
            // A null number is delivered as an empty string.
            handler.onRegistrationFailure(phoneNumber.orEmpty(), error)
        }
    }
}
