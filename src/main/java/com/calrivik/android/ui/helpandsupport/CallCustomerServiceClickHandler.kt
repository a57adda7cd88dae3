/*
 * Click listener that discards its view and posts CallCustomerServiceClicked, the same event the
 * button handler sends.
 */
package com.calrivik.android.ui.helpandsupport

import android.view.View

class CallCustomerServiceClickHandler(private val viewModel: HelpAndSupportViewModel) : (View) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: View) {
        viewModel.setEvent(HelpAndSupportEvent.CallCustomerServiceClicked)
    }
}
