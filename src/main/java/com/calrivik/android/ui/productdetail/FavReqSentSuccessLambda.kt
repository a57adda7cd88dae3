/*
 * Singleton producer that always returns the FavReqSentSuccess effect on invoke.
 */
package com.calrivik.android.ui.productdetail

object FavReqSentSuccessLambda : () -> ProductDetailEffect {
    override fun invoke(): ProductDetailEffect {
        return ProductDetailEffect.FavReqSentSuccess
    }
}
