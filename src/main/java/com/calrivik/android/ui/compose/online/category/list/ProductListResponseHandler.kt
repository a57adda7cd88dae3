/*
 * Turns a possibly null search response into updates of the product list view model. The handler
 * flattens the facet data and maps each result to a Product. It then applies
 * ProductListResultReducer case 0 through setState, asks for persona recommendations when the
 * state has none, and, for the campaigns category only, stores the mapped products.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.mapper.wawlabsOnlineMapper
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.WawlabsOnlineRes
import kotlinx.collections.immutable.toImmutableList

/**
 * Puts a search response into the product list state and loads persona recommendations
 * when the state has none yet.
 */
internal class ProductListResponseHandler(private val viewModel: ProductListViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(response: WawlabsOnlineRes?) {
        // A null response gives an empty facet list, so the state's filterList becomes empty.
        val facets = response?.facetFields.orEmpty()

        // This flattened list goes to the reducer's productItems parameter, which case 0 does not
        // read.
        val facetFields = facets.asSequence()
            .flatMap { facet -> facet.data.orEmpty() }
            .toList()
            .toImmutableList()

        val productItems = mutableListOf<Product>()

        response?.res?.forEach { detail ->
            productItems.add(wawlabsOnlineMapper(detail))
        }

        // The cast succeeds because a receiver lambda and a one-argument function share one
        // runtime type.
        viewModel.setState(
            ProductListResultReducer(
                facetFields = facets,
                response = response,
                productItems = facetFields,
                caseIndex = 0
            ) as ProductListViewState.() -> ProductListViewState
        )

        // Recommendations are fetched only once a response exists and the current list is null or
        // empty. Once the list holds items, later responses skip the request.
        if (response.isNotNull() && viewModel.currentState.personaRecommendationItems
                .isNullOrEmpty()
        ) {
            viewModel.getPersonaRecommendation(response?.recommendationCode?.app)
        }

        // Only for the category id "campaigns" are the mapped products written to productList.
        if (viewModel.args.categoryId == "campaigns") {
            viewModel.setState { copy(productList = productItems.toImmutableList()) }
        }
    }
}
