/*
 * Sends the home screen's fail-modal dismiss event when invoked with no arguments.
 */
package com.calrivik.android.ui.compose.online.home

class FailModalDismissHandler(
    private val onEvent: (OnlineHomeEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineHomeEvent.OnFailModalDismiss)
    }
}
