/*
 * Builds a ShowError effect carrying the throwable of an update-items Error state.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl

class ShowErrorEffectFactory(private val state: UpdateItemsUseCaseImpl.SetItemsState) : () -> ProductDetailEffect {
    /**
     * The cast runs here, so a non-Error state fails only when invoked.
     */
    override fun invoke(): ProductDetailEffect {
        return ProductDetailEffect.ShowError(
            throwable = (state as UpdateItemsUseCaseImpl.SetItemsState.Error).throwable
        )
    }
}
