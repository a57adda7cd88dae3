/*
 * Turns a clarification click into an OnClarificationClicked event on the fragment's view model,
 * titled with the localized clarification string.
 */
package com.calrivik.android.ui.signup

import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString

class ClarificationClickHandler(
    private val fragment: SignUpFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.setEvent(
            SignUpEvent.OnClarificationClicked(
                title = this.fragment.resString(R.string.clarification)
            )
        )
    }
}
