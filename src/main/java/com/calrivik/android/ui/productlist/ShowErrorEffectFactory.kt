/*
 * Wraps the error state's throwable in a new ShowError effect on each call.
 */
package com.calrivik.android.ui.productlist

import com.calrivik.android.domain.usecase.GetProductsByCategoryUseCase

internal class ShowErrorEffectFactory(private val state: GetProductsByCategoryUseCase.GetProductsByCategoryState.ErrorState) : () -> ProductListEffect {
    override fun invoke(): ProductListEffect {
        return ProductListEffect.ShowError(state.throwable)
    }
}
