/*
 * Turns a share Fail state's title and message into a ShowFail effect. The view model creates it
 * only in the Fail branch, and any other subtype makes the cast throw.
 */
package com.calrivik.android.ui.collections

import com.calrivik.android.domain.usecase.ShareCollectionUseCase

class ShareFailEffect(private val state: ShareCollectionUseCase.ShareCollectionState) : () -> CollectionsEffect {
    override fun invoke(): CollectionsEffect {
        return (state as ShareCollectionUseCase.ShareCollectionState.Fail).run {
            CollectionsEffect.ShowFail(
                title = title,
                message = message,
            )
        }
    }
}
