/*
 * Reducer that, given the current view state, returns a copy with loading cleared and the
 * collection taken from the held success result.
 */
package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.domain.usecase.superapp.GetCollectionUseCase

class CollectionLoadedUpdater(
    private val success: GetCollectionUseCase.GetCollectionState.Success
) : Function1<OnlineCollectionViewState, OnlineCollectionViewState> {

    override fun invoke(current: OnlineCollectionViewState): OnlineCollectionViewState = current.copy(
        isLoading = false,
        collection = success.collection
    )
}
