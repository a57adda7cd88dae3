/*
 * Turns user-favourites states into view state and, for a list, starts the product lookup. A
 * GetFavProductList result becomes an id filter built from the ECOM channel's favourite ids and is
 * written into appliedFilters. The products are then requested through getFavoriteProducts.
 * NoFavProduct clears the product lists, and any other state is ignored.
 */
package com.calrivik.android.ui.compose.online.favorites

import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl.GetFavoriteProductsState

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteProductsStateCollector(
    private val viewModel: OnlineFavoritesViewModel
) : FlowCollector<GetFavoriteProductsState> {
    override suspend fun emit(value: GetFavoriteProductsState) {
        when (value) {
            is GetFavoriteProductsState.GetFavProductList -> {
                viewModel.setState {
                    // Replace any existing "id" filter with one holding the ECOM favourite ids
                    val filters = appliedFilters?.toMutableSet()?.apply {
                        if (isNotEmpty()) {
                            find { filter -> filter.field == "id" }?.let { removable ->
                                remove(removable)
                            }
                        }
                    }?.apply {
                        // With no ECOM entry, or ECOM with null favorites, the id filter is added
                        // with an empty values list.
                        add(
                            Filter(
                                field = "id",
                                values = value.list.find { it.channel == "ECOM" }?.favorites.orEmpty()
                                    .toImmutableList()
                            )
                        )
                    }
                    copy(
                        isLoading = false,
                        appliedFilters = (filters ?: emptySet()).toImmutableList()
                    )
                }
                // The request takes its filters from currentState, not from the local filters
                // value.
                viewModel.getFavoriteProducts(viewModel.currentState.appliedFilters)
            }
            // Empties the product lists only. The appliedFilters value left by an earlier
            // GetFavProductList stays in place.
            GetFavoriteProductsState.NoFavProduct -> viewModel.setState(ClearAppliedFiltersReducer)
            else -> Unit
        }
    }

}
