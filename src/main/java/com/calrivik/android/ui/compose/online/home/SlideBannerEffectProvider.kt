/*
 * A stateless supplier that returns the SlideBanner effect on every call, typed as Any.
 */
package com.calrivik.android.ui.compose.online.home

object SlideBannerEffectProvider : () -> Any {
    override fun invoke(): Any {
        return OnlineHomeEffect.SlideBanner
    }
}
