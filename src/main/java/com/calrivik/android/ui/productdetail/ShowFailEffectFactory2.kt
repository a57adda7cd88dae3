/*
 * Builds a ShowFail effect from the title and message of an update-items Fail state.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl

class ShowFailEffectFactory2(private val state: UpdateItemsUseCaseImpl.SetItemsState) : () -> ProductDetailEffect {
    /**
     * A non-Fail state throws ClassCastException only when invoked; message is then read through
     * the smart cast.
     */
    override fun invoke(): ProductDetailEffect {
        return ProductDetailEffect.ShowFail(
            title = (state as UpdateItemsUseCaseImpl.SetItemsState.Fail).title,
            desc = state.message
        )
    }
}
