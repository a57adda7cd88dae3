/*
 * Builds a ShowError effect from an update-items result. Invoking it casts the result to Error, so
 * any other state throws ClassCastException.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl

class SetItemsErrorEffect(
    private val state: UpdateItemsUseCaseImpl.SetItemsState
) : () -> BasketEffect {

    override fun invoke(): BasketEffect {
        return BasketEffect.ShowError(
            throwable = (state as UpdateItemsUseCaseImpl.SetItemsState.Error).throwable
        )
    }
}
