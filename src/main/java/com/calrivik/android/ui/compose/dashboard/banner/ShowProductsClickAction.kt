/*
 * Wraps an event callback into a no-argument handler sending OnShowProductsClick.
 */
package com.calrivik.android.ui.compose.dashboard.banner

internal fun showProductsClickAction(onEvent: (BannerScreenEvent) -> Unit): () -> Unit = {
    onEvent(BannerScreenEvent.OnShowProductsClick)
}
