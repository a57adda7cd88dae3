/*
 * Builds a ShowError effect from a SetItemsState. It casts to Error, so invoking it with any other
 * state throws ClassCastException.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl

class SetItemsErrorEffect(private val setItemsState: UpdateItemsUseCaseImpl.SetItemsState) :
    () -> OnlineBasketEffect {
    override fun invoke(): OnlineBasketEffect =
        OnlineBasketEffect.ShowError((setItemsState as UpdateItemsUseCaseImpl.SetItemsState.Error).throwable)
}
