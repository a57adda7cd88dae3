/*
 * Wraps the url from a successful share state in a Share effect. The cast throws if any other
 * ShareCollectionState is passed in.
 */
package com.calrivik.android.ui.collections

import com.calrivik.android.domain.usecase.ShareCollectionUseCase

class ShareSuccessEffect(private val state: ShareCollectionUseCase.ShareCollectionState) : () -> CollectionsEffect {
    override fun invoke(): CollectionsEffect {
        return CollectionsEffect.Share(
            url = (state as ShareCollectionUseCase.ShareCollectionState.Success).url,
        )
    }
}
