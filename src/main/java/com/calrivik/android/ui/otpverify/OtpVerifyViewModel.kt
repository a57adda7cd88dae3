package com.calrivik.android.ui.otpverify

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.Constant
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.remote.model.output.UserProfile
import com.calrivik.android.data.remote.model.output.toPersonaProfileSetRequest
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.SendOtpUseCase
import com.calrivik.android.domain.usecase.TimerUseCase
import com.calrivik.android.domain.usecase.ValidateOtpUseCase
import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class OtpVerifyViewModel @Inject constructor(
    internal val repository: RioRepository,
    private val validateOtpUseCase: ValidateOtpUseCase,
    private val sendOtpUseCase: SendOtpUseCase,
    internal val analyticsHelper: FirebaseAnalyticsHelper,
    private val personaSetProfileUseCase: PersonaSetProfileUseCase,
    val agreementPolicyUseCase: GetAgreementPolicyUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<OtpVerifyEvent, OtpVerifyState, OtpVerifyEffect>() {

    /**
     * The timer runs in viewModelScope, so it stops when this ViewModel is cleared.
     */
    private val timerUseCase = TimerUseCase(viewModelScope)
    val timerStateFlow = timerUseCase.timerStateFlow

    init {
        // Starts the countdown at once, from the "otp_duration" argument if present, else from
        // Constant.OTP_DURATION.
        timerUseCase.toggleTime(savedStateHandle.get<Int>("otp_duration") ?: Constant.OTP_DURATION)
        // Each value from the timer is copied into state.remainingTime.
        timerStateFlow.onEach { time ->
            setState { copy(remainingTime = time) }
        }.launchIn(viewModelScope)
        // Sets remainingTime to the same starting value the timer was given, so state holds it
        // before the collector above delivers anything.
        setState {
            copy(remainingTime = savedStateHandle.get<Int>("otp_duration") ?: Constant.OTP_DURATION)
        }
    }

    override fun setInitialState() = OtpVerifyState()

    override fun handleEvents(event: OtpVerifyEvent) {
        when (event) {
            is OtpVerifyEvent.BackClicked -> {
                setEffect { OtpVerifyEffect.Back }
            }

            is OtpVerifyEvent.OnGuestClarificationAgreementClicked -> {
                viewModelScope.launch {
                    // Null agreement title or content is passed on as an empty string.
                    agreementPolicyUseCase("clarificationTextGuest").collect { result ->
                        result.onSuccess { agreement ->
                            setEffect { OtpVerifyEffect.GoToInAppBrowser(agreement.title ?: "", agreement.content ?: "") }
                        }.onFailure { throwable ->
                            setEffect { OtpVerifyEffect.ShowError(throwable) }
                        }
                    }
                }
            }

            OtpVerifyEvent.OnReSendClicked -> {
                // isLoading is cleared on every emitted result, whether it is a success or a
                // failure.
                setState { copy(isLoading = true) }
                sendOtpUseCase.invoke().onEach { result ->
                    setState { copy(isLoading = false) }
                    result.onSuccess {
                        // A successful resend restarts the countdown at Constant.OTP_DURATION, not
                        // at the "otp_duration" argument used on start.
                        timerStart(Constant.OTP_DURATION)
                        setEffect { OtpVerifyEffect.ReSentCode }
                    }.onFailure { throwable ->
                        setEffect { OtpVerifyEffect.ShowError(throwable) }
                    }
                }.launchIn(viewModelScope)
            }

            is OtpVerifyEvent.OnVerifyClicked -> {
                setState { copy(isLoading = true) }
                validateOtpUseCase.invoke(event.otp).onEach { result ->
                    setState { copy(isLoading = false) }
                    // Only the token is used here; the flow continues in
                    // OtpVerifyAuthenticateCallback.
                    result.onSuccess { response ->
                        authenticate(response.token)
                    }.onFailure { throwable ->
                        setEffect { OtpVerifyEffect.ShowError(throwable) }
                    }
                }.launchIn(viewModelScope)
            }

            OtpVerifyEvent.OnWithoutSignInClicked -> {
                onWithoutSignIn()
            }
        }
    }

    // Continues as a guest; a guest who came from the basket goes on to payment.
    fun onWithoutSignIn() {
        // The basket flag is used up here. It becomes the payment flag and is cleared, so a later
        // guest exit does not go to payment again.
        if (Session.nonMemberUserFromBasket) {
            Session.nonMemberUserShouldNavigateToPayment = true
            Session.nonMemberUserFromBasket = false
        }
        setEffect { OtpVerifyEffect.GoToHome }
        // The orders flag is cleared on every guest exit, whether or not the guest came from the
        // basket.
        Session.nonMemberUserFromOrders = false
    }

    fun authenticate(token: String) {
        // The result comes back through OtpVerifyAuthenticateCallback, which holds this ViewModel.
        repository.authenticate(token, OtpVerifyAuthenticateCallback(this))
    }

    internal fun personaSetProfile(profile: UserProfile) {
        // GoToHome is sent on every emission, whatever its result.
        personaSetProfileUseCase.invoke(profile.toPersonaProfileSetRequest()).onEach {
            setEffect { OtpVerifyEffect.GoToHome }
        }.launchIn(viewModelScope)
    }

    // Restarts the OTP countdown.
    fun timerStart(duration: Int) {
        timerUseCase.toggleTime(duration)
    }
}
