/*
 * Collects one-off UI events from the fragment's view model and applies them to the fragment. A
 * successful deletion shows the deleted popup. A wrong code shows the warning icon and no-match
 * text, turns the code line red and disables the validate button.
 */
package com.cyrizo.a101.app.ui.deleteaccount.otp

import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.resColor
import com.cyrizo.a101.app.extensions.visible

class CollectUiEventLambda(private val fragment: A101PlusDeleteAccountOtpFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.uiEvent.collect {
            // Events that are not one of the two handled cases fall into the empty else branch and
            // are ignored.
            when (it as DeleteAccountOtpViewEvent) {
                DeleteAccountOtpViewEvent.DeleteAccountSuccess -> {
                    fragment.showDeletedPopup()
                }

                DeleteAccountOtpViewEvent.ShowWrongOtpText -> {
                    fragment.dataBinding.ivWarningOtp.visible()
                    fragment.dataBinding.tvNoMatch.visible()
                    fragment.dataBinding.smsCode.setLineColor(fragment.resColor(R.color.otp_red, null))
                    fragment.dataBinding.btnValidate.isEnabled(false)
                }

                else -> {}
            }
        }
    }
}
