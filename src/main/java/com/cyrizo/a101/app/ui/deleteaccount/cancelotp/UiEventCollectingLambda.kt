package com.cyrizo.a101.app.ui.deleteaccount.cancelotp

import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.resColor
import com.cyrizo.a101.app.extensions.visible

/**
 * Collects the ViewModel's one-off events for as long as the caller's coroutine runs. Success
 * opens the confirmation popup. A wrong code shows the warning, turns the field's line red and
 * disables validation.
 */
internal suspend fun UiEventCollectingLambda(fragment: A101PlusCancelDeleteAccountOtpFragment) {
    fragment.viewModel.uiEvent.collect {
        // An event of any other type makes this cast throw.
        when (it as CancelDeleteAccountOtpViewEvent) {
            CancelDeleteAccountOtpViewEvent.CancelDeleteAccountSuccess -> {
                fragment.showCancelDeleteAccountPopup()
            }
            CancelDeleteAccountOtpViewEvent.ShowWrongOtpText -> {
                fragment.dataBinding.ivWarningOtp.visible()
                fragment.dataBinding.tvNoMatch.visible()
                fragment.dataBinding.smsCode.setLineColor(fragment.resColor(R.color.otp_red))
                fragment.dataBinding.btnValidate.isEnabled(false)
            }
        }
    }
}
