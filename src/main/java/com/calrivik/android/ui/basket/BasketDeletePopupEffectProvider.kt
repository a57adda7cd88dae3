/*
 * Supplies the delete-popup effect as a no-argument function, with one shared instance in its
 * companion.
 */
package com.calrivik.android.ui.basket

class BasketDeletePopupEffectProvider() : () -> BasketEffect {
    override fun invoke(): BasketEffect = BasketEffect.GoToDeletePopup

    companion object {
        val instance = BasketDeletePopupEffectProvider()
    }
}
