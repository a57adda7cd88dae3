package com.calrivik.android.ui.orderdetail

import com.calrivik.android.data.util.Session

/**
 * The live support address is read from Session when the effect is built.
 */
internal class LiveSupportEffect : () -> OrderDetailEffect {
    override fun invoke(): OrderDetailEffect = OrderDetailEffect.GoToLiveSupport(Session.LIVE_SUPPORT_URL)

    companion object {
        val SUPPORT_CLICK = LiveSupportEffect()
    }
}
