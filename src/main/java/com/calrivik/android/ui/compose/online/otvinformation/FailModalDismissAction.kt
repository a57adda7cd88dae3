/*
 * Turns onEvent into a no-argument callback that sends OnFailModalDismiss on every call.
 */
package com.calrivik.android.ui.compose.online.otvinformation

class FailModalDismissAction(
    private val onEvent: (OtvInformationScreenEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OtvInformationScreenEvent.OnFailModalDismiss)
    }
}
