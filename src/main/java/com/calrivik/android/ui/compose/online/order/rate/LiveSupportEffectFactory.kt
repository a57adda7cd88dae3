/*
 * A shared zero-argument function object whose every call builds an OnLiveSupport effect carrying
 * Session.ECOM_LIVE_SUPPORT_URL as its link.
 */
package com.calrivik.android.ui.compose.online.order.rate

import com.calrivik.android.data.util.Session


class LiveSupportEffectFactory : () -> OnlineOrderRateEffect {
    companion object {
        val INSTANCE = LiveSupportEffectFactory()
    }

    override fun invoke(): OnlineOrderRateEffect = OnlineOrderRateEffect.OnLiveSupport(Session.ECOM_LIVE_SUPPORT_URL)
}
