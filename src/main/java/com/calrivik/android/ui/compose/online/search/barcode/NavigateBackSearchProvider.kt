/*
 * Builds the NavigateBackSearch effect from the product id carried by a BackSearch event.
 */
package com.calrivik.android.ui.compose.online.search.barcode

internal class NavigateBackSearchProvider(
    private val event: OnlineBarcodeEvent,
) : () -> OnlineBarcodeEffect {
    /**
     * The event must be a BackSearch, or the cast throws ClassCastException when this is invoked.
     */
    override fun invoke(): OnlineBarcodeEffect = OnlineBarcodeEffect.NavigateBackSearch(
        (event as OnlineBarcodeEvent.BackSearch).productId
    )
}
