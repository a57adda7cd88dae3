package com.calrivik.android.ui.compose.online.basket.empty

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl.GetFavoriteProductsState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] responsible for collecting and processing the state of favorite products.
 *
 * This collector dispatches appropriate reducers to the [BasketEmptyStateViewModel] to update
 * the UI state. It handles two outcomes:
 * 1. **Success**: When favorite products are loaded, it updates the `favProducts` list in the UI state.
 * 2. **No Products**: When no favorite products are found, it clears the `favProducts` list from the UI state.
 *
 * @property viewModel The [BasketEmptyStateViewModel] to which state reducers are sent.
 */
internal class FavoriteProductsStateCollector(
    private val viewModel: BasketEmptyStateViewModel
) : FlowCollector<GetFavoriteProductsState> {
    override suspend fun emit(value: GetFavoriteProductsState) {
        // Any other GetFavoriteProductsState falls into the empty else branch, so the current
        // favProducts list stays unchanged.
        when (value) {
            is GetFavoriteProductsState.GetFavProductList -> {
                viewModel.setState(FavoritesStateReducer(value))
            }

            // NoFavProduct is matched as a single object, not with is, and empties the list
            // instead of keeping the old favorites.
            GetFavoriteProductsState.NoFavProduct -> {
                viewModel.setState(ClearFavoritesStateReducer)
            }

            else -> {}
        }
    }
}
