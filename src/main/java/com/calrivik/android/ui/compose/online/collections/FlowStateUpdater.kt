/*
 * Stores a new product paging flow in the collection state and clears the failure flag in the same
 * copy.
 */
package com.calrivik.android.ui.compose.online.collections

import androidx.paging.PagingData
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail
import kotlinx.coroutines.flow.Flow

internal data class FlowStateUpdater(private val value: Flow<*>) :
    (OnlineCollectionViewState) -> OnlineCollectionViewState {
    /**
     * Setting a new result flow also clears any earlier error.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: OnlineCollectionViewState): OnlineCollectionViewState {
        // Callers must pass a flow of PagingData of WawlabsOnlineResDetail; the unchecked cast
        // does not check the element type.
        return state.copy(showFail = false, pagingProductList = value as Flow<PagingData<WawlabsOnlineResDetail>>)
    }
}
