/*
 * Singleton builder that hands out the same GoBack effect on every call.
 */
package com.calrivik.android.ui.signup

object GoBackEffectFactory : () -> SignUpEffect {
    override fun invoke(): SignUpEffect {
        return SignUpEffect.GoBack
    }
}
