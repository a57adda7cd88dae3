/*
 * Forwards a show-products click to onEvent as OnShowProductsClick, with no arguments.
 */
package com.calrivik.android.ui.compose.dashboard.banner

class ShowProductsClickAction2(
    private val onEvent: (BannerScreenEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(BannerScreenEvent.OnShowProductsClick)
    }
}
