/*
 * OK press: hides the error dialog first, then sends a Back event.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

internal class ErrorDialogOkAction(private val onEvent: (PlusQrEvent) -> Unit) : () -> Unit {

    override fun invoke() {
        onEvent(PlusQrEvent.OnErrorDialogDismiss)
        onEvent(PlusQrEvent.Back)
    }

}
