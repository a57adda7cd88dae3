/*
 * Builds a GoToShare effect from the view model's product id, resolved at invoke time.
 */
package com.calrivik.android.ui.productdetail

class ShareLambda(
    private val model: ProductDetailViewModel
) : () -> ProductDetailEffect {

    override fun invoke(): ProductDetailEffect {
        return ProductDetailEffect.GoToShare(model.resolveProductId())
    }
}
