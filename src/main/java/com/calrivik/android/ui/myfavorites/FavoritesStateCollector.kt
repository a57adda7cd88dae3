/*
 * Turns each favorites state from the use case flow into a view model call. A product list is
 * narrowed to the SLOT channel's favorites and passed to getFavoriteProductsWithCart. No favorites
 * resets the screen through ResetStateReducer. Any other state is ignored.
 */
package com.calrivik.android.ui.myfavorites

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl
import kotlinx.coroutines.flow.FlowCollector

class FavoritesStateCollector(
    val viewModel: MyFavoritesViewModel,
) : FlowCollector<GetUserFavoritesUseCaseImpl.GetFavoriteProductsState> {
    override suspend fun emit(value: GetUserFavoritesUseCaseImpl.GetFavoriteProductsState) {
        when (value) {
            is GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList -> {
                // Only the favorites of the SLOT channel are shown
                val slotFav =
                    value.list.firstOrNull { it.channel == "SLOT" }
                // With no SLOT entry, or a SLOT entry with null favorites, an empty list is
                // passed, so the view model is still called.
                viewModel.getFavoriteProductsWithCart(slotFav?.favorites ?: emptyList())
            }

            GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.NoFavProduct -> {
                viewModel.setState(ResetStateReducer.resetInstance)
            }

            else -> Unit
        }
    }
}
