/*
 * Wraps an event callback as a no-argument function that sends the Back event.
 */
package com.calrivik.android.ui.compose.online.search.barcode

internal class BackEventDispatcher(
    private val onEvent: (OnlineBarcodeEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineBarcodeEvent.Back)
    }
}
