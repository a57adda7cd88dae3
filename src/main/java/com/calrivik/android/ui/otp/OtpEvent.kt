/*
 * User actions sent to OtpViewModel.handleEvents; verify carries the MasterPassEditText that
 * ValidateTransactionUseCase receives.
 */
package com.calrivik.android.ui.otp

import cardtek.masterpass.attributes.MasterPassEditText
import com.calrivik.android.ui.base.Event

sealed class OtpEvent : Event {
    class OnVerifyClicked(val editText: MasterPassEditText) : OtpEvent()
    data object ReSendOtpClicked : OtpEvent()
    data object Dismiss : OtpEvent()
}
