/*
 * Maps a NoProductInSearch result to a ShowFail effect with a fixed true flag.
 */
package com.calrivik.android.ui.collections

import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase

class NoProductInSearchEffect(
    private val search: GetSearchWithCartUseCase.GetSearchWithCartState.NoProductInSearch
) : () -> CollectionsEffect.ShowFail {
    override operator fun invoke(): CollectionsEffect.ShowFail {
        // A missing friendlyMessage, title or message becomes an empty string, never null.
        val title = search.friendlyMessage?.title.orEmpty()
        val message = search.friendlyMessage?.message.orEmpty()
        return CollectionsEffect.ShowFail(title, message, true)
    }
}
