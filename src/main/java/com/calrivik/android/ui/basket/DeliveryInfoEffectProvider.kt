/*
 * Supplies the navigation effect that opens the delivery info screen.
 */
package com.calrivik.android.ui.basket

internal object DeliveryInfoEffectProvider: () -> BasketEffect {
    override fun invoke(): BasketEffect = BasketEffect.GoToMyDeliveryInfo
}
