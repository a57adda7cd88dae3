/*
 * Zero-argument callback that sends OnPrivacyPolicyDialogDismiss to the given event handler each
 * time it is invoked.
 */
package com.calrivik.android.ui.compose.online.checkout

class PrivacyPolicyDismissAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnPrivacyPolicyDialogDismiss)
    }
}
