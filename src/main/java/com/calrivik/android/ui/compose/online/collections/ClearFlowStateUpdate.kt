/*
 * A shared, stateless reducer that turns off the loading indicator and swaps the paging product
 * flow for one that emits nothing.
 */
package com.calrivik.android.ui.compose.online.collections

import kotlinx.coroutines.flow.emptyFlow

internal class ClearFlowStateUpdate private constructor() :
    (OnlineCollectionViewState) -> OnlineCollectionViewState {
    override fun invoke(state: OnlineCollectionViewState) = state.copy(
        isLoading = false,
        pagingProductList = emptyFlow()
    )

    companion object {
        @JvmField
        val instance = ClearFlowStateUpdate()
    }
}
