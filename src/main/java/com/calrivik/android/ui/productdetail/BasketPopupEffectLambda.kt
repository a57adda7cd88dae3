/*
 * Singleton producer that always returns the ShowBasketPopup effect when invoked.
 */
package com.calrivik.android.ui.productdetail

object BasketPopupEffectLambda : () -> ProductDetailEffect {
    override fun invoke(): ProductDetailEffect {
        return ProductDetailEffect.ShowBasketPopup
    }
}
