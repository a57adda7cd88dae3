/*
 * Turns an update-items Fail state into a ShowFail effect carrying its title and message.
 * Construction accepts any SetItemsState, but invoke throws on the cast unless the state is Fail.
 */
package com.calrivik.android.ui.myfavorites

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl

class ShowFailEffectFactory(
    val state: UpdateItemsUseCaseImpl.SetItemsState,
) : () -> MyFavoritesEffect {
    override fun invoke(): MyFavoritesEffect.ShowFail {
        val state = state as UpdateItemsUseCaseImpl.SetItemsState.Fail
        return MyFavoritesEffect.ShowFail(
            state.title,
            state.message
        )
    }
}
