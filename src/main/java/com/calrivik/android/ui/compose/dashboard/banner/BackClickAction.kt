/*
 * Wraps an event callback into a no-argument handler that emits Back.
 */
package com.calrivik.android.ui.compose.dashboard.banner

internal fun backClickAction(onEvent: (BannerScreenEvent) -> Unit): () -> Unit = {
    onEvent(BannerScreenEvent.Back)
}
