/*
 * Builds a ShowFail effect from a Fail SetItemsState's title and message; the cast runs on invoke,
 * so a state that is not Fail throws ClassCastException there.
 */
package com.calrivik.android.ui.productlist

class ShowFailEffectFactory(
    val state: com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl.SetItemsState
) : () -> ProductListEffect {
    override fun invoke(): ProductListEffect {
        val fail =
            state as com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl.SetItemsState.Fail
        return ProductListEffect.ShowFail(fail.title, fail.message)
    }
}
