/*
 * Turns a search response, which may be null, into an update of the collection screen state. It
 * reads the facet groups, flattens their entries into one immutable list, and passes both along
 * with the response to the category list result reducer through the view model's setState. As a
 * suspend function type it must be invoked from a coroutine.
 */
package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.data.mapper.wawlabsOnlineMapper
import com.calrivik.android.data.remote.model.output.WawlabsOnlineRes
import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.calrivik.android.data.remote.model.output.superapp.FacetField
import com.calrivik.android.ui.compose.online.category.list.ProductListResultReducer

import kotlinx.collections.immutable.toImmutableList

class CollectionResponseHandler(
    val viewModel: OnlineCollectionViewModel
) : suspend (WawlabsOnlineRes?) -> Unit {
    override suspend fun invoke(res: WawlabsOnlineRes?) {
        // A null response or null facetFields gives an empty list, so the reducer still runs and
        // gets empty facets.
        val facetFields =
            res?.facetFields ?: emptyList<Facet>()
        // Each facet's data is appended in order and a null data adds nothing; facets with 3 and 0
        // entries yield 3 fields.
        val facetFieldsImmutable = facetFields.fold(mutableListOf<FacetField>()) { acc, facet ->
            val data: List<FacetField> = facet.data ?: emptyList()
            acc.apply {
                addAll(data)
            }
        }.toImmutableList()

        // The mapped details are collected but not passed on
        val wawlabsOnlineResList = arrayListOf<Any?>()
        res?.res?.let { resList ->
            if (!resList.isNullOrEmpty()) {
                resList.forEach { wawlabsOnlineRes ->
                    wawlabsOnlineResList.add(wawlabsOnlineMapper(wawlabsOnlineRes))
                }
            }
        }
        // The reducer's result is cast to OnlineCollectionViewState, so a reducer returning
        // another state type fails at runtime with a cast error.
        viewModel.setState { ProductListResultReducer(facetFields, res, facetFieldsImmutable, 1)(this) as OnlineCollectionViewState }
    }

}
