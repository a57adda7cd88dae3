/*
 * Builds a ShowFail effect from an update-items result. The cast to Fail also smart-casts state
 * for reading message, and any other state throws ClassCastException.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl

class SetItemsFailEffect(
    private val state: UpdateItemsUseCaseImpl.SetItemsState
) : () -> BasketEffect {

    override fun invoke(): BasketEffect {
        return BasketEffect.ShowFail(
            title = (state as UpdateItemsUseCaseImpl.SetItemsState.Fail).title,
            message = state.message
        )
    }
}
