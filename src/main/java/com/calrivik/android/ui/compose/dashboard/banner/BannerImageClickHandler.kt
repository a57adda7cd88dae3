/*
 * Turns an event callback into an Int handler that sends OnBannerImageClick.
 */
package com.calrivik.android.ui.compose.dashboard.banner

internal fun bannerImageClickHandler(onEvent: (BannerScreenEvent) -> Unit): (Int) -> Unit = {
    onEvent(BannerScreenEvent.OnBannerImageClick(it))
}
