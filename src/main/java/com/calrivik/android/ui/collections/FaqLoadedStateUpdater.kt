/*
 * Puts the FAQ list from a Success state into faqList and keeps every other state field.
 */
package com.calrivik.android.ui.collections

import com.calrivik.android.domain.usecase.GetCollectionFAQUseCase

class FaqLoadedStateUpdater(private val state: GetCollectionFAQUseCase.GetCollectionFAQState) : (CollectionsState) -> CollectionsState {
    override operator fun invoke(current: CollectionsState): CollectionsState {
        // The cast throws if the state is not Success, so callers must check the state type first.
        return current.copy(faqList = (state as GetCollectionFAQUseCase.GetCollectionFAQState.Success).list)
    }
}
