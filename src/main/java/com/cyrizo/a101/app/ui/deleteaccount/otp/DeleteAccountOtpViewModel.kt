/*
 * Drives the delete-account OTP step. An OTP is requested as soon as the view model is created,
 * initialize stores the reason and option in state, and saveRemovedAccount submits the typed code.
 * Both requests run in viewModelScope, and the countdown timer writes into the same state until
 * onCleared cancels it.
 */
package com.cyrizo.a101.app.ui.deleteaccount.otp

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.RemoveAccountOption
import com.cyrizo.a101.app.data.repository.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DeleteAccountOtpViewModel @Inject constructor(
    internal val accountRepository: AccountRepository
) : BaseViewModel<DeleteAccountOtpUIState>() {
    private var otpCountDownTimer: CountDownTimer? = null

    init {
        // Runs before initialize can be called, so the first OTP request does not depend on the
        // reason or option.
        sendOtp()
    }

    override fun createInitialState() = DeleteAccountOtpUIState()

    fun initialize(selectedOption: RemoveAccountOption?, reasonDescription: String) {
        setState {
            copy(
                removingReasonDescription = reasonDescription,
                selectedOptions = selectedOption
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        otpCountDownTimer?.cancel()
        otpCountDownTimer = null
    }

    fun saveRemovedAccount(removingAccountOtp: String) {
        viewModelScope.launch {
            SaveRemovedAccountLambda(this@DeleteAccountOtpViewModel, removingAccountOtp)()
        }
    }

    fun sendOtp() {
        viewModelScope.launch {
            SendOtpLambda(this@DeleteAccountOtpViewModel)()
        }
    }

    internal fun startOtpCountDownTimer(millisInFuture: Long) {
        // The started timer is kept so that onCleared can cancel it.
        otpCountDownTimer = OtpCountDownTimer(this, millisInFuture).start()
    }
}
