package com.calrivik.android.ui.compose.online.search

/**
 * Stable lambda forwarding a barcode-scan button click to [OnlineSearchEvent.OnBarcodeClick].
 *
 * @param onEvent function called with the [OnlineSearchEvent.OnBarcodeClick] event
 */
class BarcodeClickHandler2(private val onEvent: (OnlineSearchEvent) -> Unit) : () -> Unit
{
	// Keeps no state besides onEvent, so every click sends the same event.
	override fun invoke() { onEvent(OnlineSearchEvent.OnBarcodeClick) }
}
