/*
 * Stateless singleton that returns the Back landing effect on every call.
 */
package com.calrivik.android.ui.compose.online.landing

object BackEffectLambda : () -> OnlineLandingEffect {
    override fun invoke(): OnlineLandingEffect {
        return OnlineLandingEffect.Back
    }
}
