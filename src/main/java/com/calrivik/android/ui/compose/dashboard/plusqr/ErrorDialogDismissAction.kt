/*
 * On dismissal, clears the error dialog flag, then sends Back as a second event.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

internal class ErrorDialogDismissAction(private val onEvent: (PlusQrEvent) -> Unit) : () -> Unit {

    override fun invoke() {
        onEvent(PlusQrEvent.OnErrorDialogDismiss)
        onEvent(PlusQrEvent.Back)
    }

}
