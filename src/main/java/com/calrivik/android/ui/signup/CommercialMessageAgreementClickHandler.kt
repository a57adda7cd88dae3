/*
 * Sends a commercial electronic message agreement click to the fragment's view model as an event
 * carrying the resolved commercial electronic mail string.
 */
package com.calrivik.android.ui.signup

import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString

class CommercialMessageAgreementClickHandler(
    private val fragment: SignUpFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.setEvent(
            SignUpEvent.OnCommercialElectronicMessageAgreementClicked(
                fragment.resString(R.string.commercial_electronic_mail)
            )
        )
    }
}
