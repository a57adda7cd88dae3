/*
 * Turns an event callback into an Int handler that sends OnBannerChange.
 */
package com.calrivik.android.ui.compose.dashboard.banner

internal fun bannerChangeHandler(onEvent: (BannerScreenEvent) -> Unit): (Int) -> Unit = {
    onEvent(BannerScreenEvent.OnBannerChange(it))
}
