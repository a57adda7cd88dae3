/*
 * Builds a RedirectWithDeeplink effect from the response's redirect deeplink, and uses an empty
 * string when that deeplink is null.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.data.remote.model.output.WawlabsOnlineRes

data class RedirectEffectFactory(
    private val response: WawlabsOnlineRes
) : () -> OnlineSearchEffect {
    override fun invoke(): OnlineSearchEffect {
        return OnlineSearchEffect.RedirectWithDeeplink(response.redirectDeeplink.orEmpty())
    }
}
