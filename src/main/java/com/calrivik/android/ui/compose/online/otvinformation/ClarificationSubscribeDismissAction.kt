/*
 * Wraps onEvent as a no-argument callback that reports the clarification-subscribe dismissal
 * event.
 */
package com.calrivik.android.ui.compose.online.otvinformation

class ClarificationSubscribeDismissAction(
    private val onEvent: (OtvInformationScreenEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OtvInformationScreenEvent.OnClarificationSubscribeDismiss)
    }
}
