/*
 * Runs the OTP screen for cancelling an account deletion. It requests a code as soon as it is
 * created and submits the typed code to the account repository. It also runs a countdown that
 * writes the whole seconds left into UI state. Cancel results are collected by
 * CancelDeleteAccountOtpStateCollector.
 */
package com.cyrizo.a101.app.ui.deleteaccount.cancelotp

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.repository.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CancelDeleteAccountOtpViewModel @Inject constructor(
    val accountRepository: AccountRepository
) : BaseViewModel<CancelDeleteAccountOtpUIState>() {

    override fun createInitialState() = CancelDeleteAccountOtpUIState()

    /**
     * Kept so that onCleared can stop it; it is null until the first countdown starts.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        sendOtp()
    }

    fun sendOtp() {
        viewModelScope.launch {
            sendOtpCollect(this@CancelDeleteAccountOtpViewModel)
        }
    }

    internal fun startOtpCountDownTimer(time: Long) {
        countDownTimer = object : CountDownTimer(time, 500) {
            override fun onFinish() {
                setState { KeyboardOrTimerLambda.timerFinished(this) as CancelDeleteAccountOtpUIState }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 59_700 ms left becomes 59; with a 500 ms
                // interval the same second is usually written twice.
                val dakika = millisUntilFinished / 1000
                val saniye = dakika
                setState { copy(saniye) }
            }
        }
        countDownTimer?.start()
    }

    fun cancelDeleteAccount(code: String) {
        viewModelScope.launch {
            accountRepository.cancelDeleteAccount(code).collect(
                CancelDeleteAccountOtpStateCollector(this@CancelDeleteAccountOtpViewModel)
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops the timer from calling setState after the ViewModel is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
