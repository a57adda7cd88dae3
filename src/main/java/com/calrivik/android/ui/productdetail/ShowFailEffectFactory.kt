/*
 * Builds a ShowFail effect from a product detail failure, passing its title and description, with
 * the third argument always true.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.domain.usecase.GetProductDetailUseCase

class ShowFailEffectFactory(
    private val state: GetProductDetailUseCase.GetProductDetailState.FailState
) : () -> ProductDetailEffect.ShowFail {

    override fun invoke(): ProductDetailEffect.ShowFail {
        return ProductDetailEffect.ShowFail(
            state.title,
            state.desc,
            true
        )
    }
}
