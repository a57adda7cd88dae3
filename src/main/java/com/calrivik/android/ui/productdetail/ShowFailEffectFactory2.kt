package com.calrivik.android.ui.productdetail

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl

/**
 * The state must be a Fail. The cast happens when invoke runs, not when the factory is built.
 */
class ShowFailEffectFactory2(private val state: UpdateItemsUseCaseImpl.SetItemsState) : Function0<Any> {
    override fun invoke(): Any {
        return ProductDetailEffect.ShowFail(
            title = (state as UpdateItemsUseCaseImpl.SetItemsState.Fail).title,
            message = state.message
        )
    }
}
