/*
 * Builds GoToLiveSupport from session state read at call time: the stored live support url, plus
 * an ecom flag that is true only when the channel is exactly ECOM.
 */
package com.calrivik.android.ui.helpandsupport

import com.calrivik.android.data.util.Session

object LiveSupportEffectSupplier : () -> HelpAndSupportEffect {
    override fun invoke(): HelpAndSupportEffect = HelpAndSupportEffect.GoToLiveSupport(
        Session.LIVE_SUPPORT_URL,
        Session.channel == "ECOM"
    )
}
