/*
 * Callback object that forwards a Back event to the onBack handler.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

internal class BackEventAction(private val onBack: (PlusQrEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onBack(PlusQrEvent.Back)
    }
}
