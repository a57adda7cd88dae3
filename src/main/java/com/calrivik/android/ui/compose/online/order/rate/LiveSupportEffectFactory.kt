package com.calrivik.android.ui.compose.online.order.rate

import com.calrivik.android.data.util.Session

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LiveSupportEffectFactory : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE = LiveSupportEffectFactory()
    }

    /**
     * Session.ECOM_LIVE_SUPPORT_URL is read on each call, not when INSTANCE is created.
     */
    override fun invoke(): Any = OnlineOrderRateEffect.OnLiveSupport(Session.ECOM_LIVE_SUPPORT_URL)
}
