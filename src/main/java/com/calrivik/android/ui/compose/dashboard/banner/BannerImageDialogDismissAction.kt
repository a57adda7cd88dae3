/*
 * Wraps an event callback into a no-argument handler sending BannerImageDialogDismiss.
 */
package com.calrivik.android.ui.compose.dashboard.banner

internal fun bannerImageDialogDismissAction(onEvent: (BannerScreenEvent) -> Unit): () -> Unit = {
    onEvent(BannerScreenEvent.BannerImageDialogDismiss)
}
