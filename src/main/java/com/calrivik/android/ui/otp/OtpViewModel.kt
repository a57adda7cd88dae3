/*
 * Drives the OTP screen. handleEvents turns verify and resend taps into use-case flows that are
 * collected in viewModelScope, and it sets isLoading before each one starts. Dismiss becomes an
 * effect straight away. A countdown owned by this view model starts when it is created and is
 * exposed through timerStateFlow. Flow results go to handler classes, and a flow that fails with
 * an error other than cancellation clears loading and shows a generic failure.
 */
package com.calrivik.android.ui.otp

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.Constant
import com.calrivik.android.domain.usecase.ReSendOtpUseCase
import com.calrivik.android.domain.usecase.TimerUseCase
import com.calrivik.android.domain.usecase.ValidateTransactionUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class OtpViewModel @Inject constructor(
    private val validateTransactionUseCase: ValidateTransactionUseCase,
    private val reSendOtpUseCase: ReSendOtpUseCase
) : BaseViewModel<OtpEvent, OtpState, OtpEffect>() {
    private val timer = TimerUseCase(viewModelScope)
    val timerStateFlow: StateFlow<TimerUseCase.TimerState?> = timer.timerStateFlow

    init {
        // The OTP countdown starts as soon as the screen is created.
        timer.toggleTime(Constant.OTP_DURATION)
    }

    /**
     * Runs the same toggleTime call used in init, but with a duration the caller chooses.
     */
    fun timerStart(duration: Int) {
        timer.toggleTime(duration)
    }

    override fun setInitialState(): OtpState = OtpState()

    override fun handleEvents(event: OtpEvent) {
        when (event) {
            is OtpEvent.OnVerifyClicked -> {
                setState { copy(isLoading = true) }
                validateTransactionUseCase.invoke(event.editText)
                    .onEach(ValidateTransactionHandler(this))
                    .onCompletion { cause -> if (cause != null && cause !is CancellationException) showFailure() }
                    .catch(RecordExceptionHandler())
                    .launchIn(viewModelScope)
            }

            OtpEvent.ReSendOtpClicked -> {
                setState { copy(isLoading = true) }
                reSendOtpUseCase.invoke()
                    .onEach(ResendResultHandler(this))
                    .onCompletion { cause -> if (cause != null && cause !is CancellationException) showFailure() }
                    .catch(CrashReporter())
                    .launchIn(viewModelScope)
            }

            OtpEvent.Dismiss -> {
                setEffect { OtpEffect.Dismiss }
            }
        }
    }

    /** A request that throws ends the loading and shows the general error. */
    private fun showFailure() {
        // Without this line, the isLoading set to true when the request started would stay true
        // after an error.
        setState { copy(isLoading = false) }
        setEffect { OtpEffect.ShowFail(null, null, false) }
    }
}
