/*
 * Builds a ShowError effect from a failed cart update's throwable. The cast throws
 * ClassCastException if any SetItemsState other than Error is passed in.
 */
package com.calrivik.android.ui.collections

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl

class SetItemsErrorEffect(private val state: UpdateItemsUseCaseImpl.SetItemsState) : () -> CollectionsEffect {
    override fun invoke(): CollectionsEffect {
        return CollectionsEffect.ShowError(
            throwable = (state as UpdateItemsUseCaseImpl.SetItemsState.Error).throwable,
        )
    }
}
