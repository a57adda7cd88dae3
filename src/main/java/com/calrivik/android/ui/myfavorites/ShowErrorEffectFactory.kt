/*
 * Wraps the throwable of an update-items Error state in a ShowError effect. The state is checked
 * only when invoke runs, and any other SetItemsState makes the cast throw.
 */
package com.calrivik.android.ui.myfavorites

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl

class ShowErrorEffectFactory(
    val state: UpdateItemsUseCaseImpl.SetItemsState,
) : () -> MyFavoritesEffect {
    override fun invoke(): MyFavoritesEffect.ShowError =
        MyFavoritesEffect.ShowError(
            (state as UpdateItemsUseCaseImpl.SetItemsState.Error).throwable,
        )
}
