/*
 * Singleton producer that always returns the GoToBack effect when invoked.
 */
package com.calrivik.android.ui.productdetail

object BackLambda : () -> ProductDetailEffect {
    override fun invoke(): ProductDetailEffect {
        return ProductDetailEffect.GoToBack
    }
}
