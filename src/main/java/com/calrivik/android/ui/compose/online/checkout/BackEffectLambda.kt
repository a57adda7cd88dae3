/*
 * Function object that always returns the Back checkout effect singleton.
 */
package com.calrivik.android.ui.compose.online.checkout

internal object BackEffectLambda : Function0<OnlineCheckoutEffect.Back> {
    override fun invoke(): OnlineCheckoutEffect.Back {
        return OnlineCheckoutEffect.Back
    }
}
