/*
 * Builds a ShowError effect from an Error SetItemsState's throwable; any other state throws
 * ClassCastException when the effect is built on invoke.
 */
package com.calrivik.android.ui.productlist

class ShowErrorEffectFactory2(
    val state: com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl.SetItemsState
) : () -> ProductListEffect {
    override fun invoke(): ProductListEffect {
        return ProductListEffect.ShowError((state as com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl.SetItemsState.Error).throwable)
    }
}
