/*
 * Turns a share Error state into a ShowError effect carrying its throwable. Passing any other
 * ShareCollectionState subtype makes the cast throw.
 */
package com.calrivik.android.ui.collections

import com.calrivik.android.domain.usecase.ShareCollectionUseCase

class ShareErrorEffect(private val state: ShareCollectionUseCase.ShareCollectionState) : () -> CollectionsEffect {
    override fun invoke(): CollectionsEffect {
        return CollectionsEffect.ShowError(
            throwable = (state as ShareCollectionUseCase.ShareCollectionState.Error).throwable,
        )
    }
}
