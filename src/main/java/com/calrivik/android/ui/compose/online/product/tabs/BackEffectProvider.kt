/*
 * Supplies the Back effect as a zero-argument function, and the companion keeps one shared
 * instance for reuse.
 */
package com.calrivik.android.ui.compose.online.product.tabs

class BackEffectProvider : Function0<OnlineProductTabsEffect> {
    public override fun invoke(): OnlineProductTabsEffect {
        return OnlineProductTabsEffect.Back
    }

    companion object {
        val backInstance: BackEffectProvider = BackEffectProvider()
    }
}
