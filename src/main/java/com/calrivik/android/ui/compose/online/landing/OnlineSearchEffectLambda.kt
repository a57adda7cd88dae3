package com.calrivik.android.ui.compose.online.landing

/**
 * Holds no state, so one shared object yields NavigateToOnlineSearch on every call.
 */
object OnlineSearchEffectLambda : () -> OnlineLandingEffect {
    override fun invoke(): OnlineLandingEffect {
        return OnlineLandingEffect.NavigateToOnlineSearch
    }
}
