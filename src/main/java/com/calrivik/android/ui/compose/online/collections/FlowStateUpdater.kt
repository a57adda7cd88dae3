package com.calrivik.android.ui.compose.online.collections

import kotlinx.coroutines.flow.Flow

internal data class FlowStateUpdater(private val value: Flow<*>) :
    (OnlineCollectionViewState) -> OnlineCollectionViewState {
    /**
     * Setting a new featured-card flow also clears any earlier error.
     */
    override fun invoke(state: OnlineCollectionViewState): OnlineCollectionViewState {
        return state.copy(errorState = null, featuredCardList = value)
    }
}
