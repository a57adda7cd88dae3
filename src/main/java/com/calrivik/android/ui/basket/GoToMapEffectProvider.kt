/*
 * Supplies the singleton go-to-map effect each time it is invoked.
 */
package com.calrivik.android.ui.basket

internal object GoToMapEffectProvider : () -> BasketEffect.GoToMap {
    override fun invoke(): BasketEffect.GoToMap =
        BasketEffect.GoToMap
}
