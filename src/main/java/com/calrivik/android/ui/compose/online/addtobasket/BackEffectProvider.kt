/*
 * Returns the Back effect every time this function object is invoked.
 */
package com.calrivik.android.ui.compose.online.addtobasket

object BackEffectProvider: () -> AddToBasketEffect {
    override fun invoke(): AddToBasketEffect {
        return AddToBasketEffect.Back
    }
}
