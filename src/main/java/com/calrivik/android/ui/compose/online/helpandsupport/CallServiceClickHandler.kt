/*
 * Turns a call-customer-service tap into OnCallCustomerServiceClicked for the screen's event
 * callback.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

internal class CallServiceClickHandler(
    private val onEvent: (HelpAndSupportScreenEvent) -> Unit,
) : () -> Unit {

    override fun invoke() = onEvent(HelpAndSupportScreenEvent.OnCallCustomerServiceClicked)
}
