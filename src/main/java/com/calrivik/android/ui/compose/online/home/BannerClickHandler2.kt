/*
 * Routes a banner tap to a deep link event when the item has one, and otherwise to the redirect
 * callback.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemSecond

/**
 * Banner tıklama işleyicisi.
 */
class BannerClickHandler2(
    private val item: ItemSecond,
    private val onDeepLink: (OnlineHomeEvent) -> Unit,
    private val onRedirect: (String?) -> Unit
) : () -> Unit {
    override fun invoke() {
        when {
            // Null and empty deep links both fall through to the redirect branch.
            !item.deeplinkUrl.isNullOrEmpty() -> {
                onDeepLink(OnlineHomeEvent.NavigateToDeepLink(item.deeplinkUrl))
            }

            else -> {
                // This may pass null.
                onRedirect(item.redirectUrl)
            }
        }
    }
}
