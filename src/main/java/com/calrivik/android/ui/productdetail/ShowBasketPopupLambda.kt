/*
 * Another singleton producer that always returns ShowBasketPopup, the same result as
 * BasketPopupEffectLambda.
 */
package com.calrivik.android.ui.productdetail

object ShowBasketPopupLambda : () -> ProductDetailEffect {
    override fun invoke(): ProductDetailEffect {
        return ProductDetailEffect.ShowBasketPopup
    }
}
