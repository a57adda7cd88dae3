/*
 * Supplies the go-back navigation effect whenever it is invoked.
 */
package com.calrivik.android.ui.basket

internal object BackEffectProvider: () -> BasketEffect {
    override fun invoke(): BasketEffect = BasketEffect.GoToBack
}
