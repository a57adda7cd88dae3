/*
 * A no-argument callable that sends OnMasterPassLink to the given handler.
 */
package com.calrivik.android.ui.compose.online.checkout

class MasterPassLinkAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnMasterPassLink)
    }
}
