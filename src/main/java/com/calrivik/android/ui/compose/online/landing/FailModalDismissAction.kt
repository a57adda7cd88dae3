/*
 * Zero-argument callback that emits OnFailModalDismiss through onEvent on every call.
 */
package com.calrivik.android.ui.compose.online.landing

class FailModalDismissAction(
    private val onEvent: (OnlineLandingEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineLandingEvent.OnFailModalDismiss)
    }
}
