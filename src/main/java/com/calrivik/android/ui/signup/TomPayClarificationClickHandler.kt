/*
 * Sends a TomPay electronic message clarification click to the view model, attaching the localized
 * clarification string as the event's argument.
 */
package com.calrivik.android.ui.signup

import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString

class TomPayClarificationClickHandler(
    private val fragment: SignUpFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.setEvent(
            SignUpEvent.OnTomPayElectronicMessageClarificationClicked(
                fragment.resString(
                    R.string.clarification
                )
            )
        )
    }
}
