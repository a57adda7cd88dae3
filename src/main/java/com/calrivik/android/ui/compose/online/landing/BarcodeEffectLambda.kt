/*
 * Stateless singleton that returns the NavigateToBarcode effect on every call.
 */
package com.calrivik.android.ui.compose.online.landing

object BarcodeEffectLambda : () -> OnlineLandingEffect {
    override fun invoke(): OnlineLandingEffect {
        return OnlineLandingEffect.NavigateToBarcode
    }
}
