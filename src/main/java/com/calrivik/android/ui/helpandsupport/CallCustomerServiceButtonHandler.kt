/*
 * Click listener that ignores the clicked view and sends CallCustomerServiceClicked to the view
 * model.
 */
package com.calrivik.android.ui.helpandsupport

import android.view.View

class CallCustomerServiceButtonHandler(private val viewModel: HelpAndSupportViewModel) : (View) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: View) {
        viewModel.setEvent(HelpAndSupportEvent.CallCustomerServiceClicked)
    }
}
