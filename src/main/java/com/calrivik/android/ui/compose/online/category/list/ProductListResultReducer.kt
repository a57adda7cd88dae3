package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.WawlabsOnlineRes
import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.calrivik.android.data.remote.model.output.superapp.FacetField
import com.calrivik.android.ui.compose.online.collections.OnlineCollectionViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Applies a search response to the product list state (case 0) or to the online collection state.
 */
class ProductListResultReducer(
    private val facetFields: List<Facet>,
    private val response: WawlabsOnlineRes?,
    private val productItems: ImmutableList<FacetField>,
    private val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * Case 0 updates ProductListViewState, and any other index expects OnlineCollectionViewState.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            // Without a response, the title and filteredProductCount become empty strings and
            // totalItemCount stays null. The collection branch below has no empty-string fallback
            // for filteredProductCount.
            0 -> (value as ProductListViewState).copy(
                isLoading = false,
                title = response?.pageTitle ?: "",
                totalItemCount = response?.totalItemCount,
                filterList = facetFields.toImmutableList(),
                filteredProductCount = response?.totalItemCount?.toString() ?: ""
            )

            else -> (value as OnlineCollectionViewState).copy(
                isLoading = false,
                totalItemCount = response?.totalItemCount.orZero(),
                filterList = facetFields.toImmutableList(),
                filteredProductCount = response?.totalItemCount.toString()
            )
        }
    }
}
