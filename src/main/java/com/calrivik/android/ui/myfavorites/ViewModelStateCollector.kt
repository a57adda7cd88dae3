/*
 * Maps each favourites use-case result onto a view-model state update. A result with no favourites
 * clears the list and basket map, while a success installs the loaded products and basket map.
 */
package com.calrivik.android.ui.myfavorites

import com.calrivik.android.domain.usecase.getfavoriteproductswithcart.GetFavoriteProductsWithCartUseCaseImpl.GetFavoritesWithCartState
import kotlinx.coroutines.flow.FlowCollector

class ViewModelStateCollector(private val viewModel: MyFavoritesViewModel) :
  FlowCollector<GetFavoritesWithCartState> {

  override suspend fun emit(state: GetFavoritesWithCartState) {
    when (state) {
      GetFavoritesWithCartState.NoProductInFav -> {
        // The shared clear instance is reused here, whereas each Success creates a new reducer
        // that holds that result.
        viewModel.setState(ClearStateReducer.clearInstance)
      }
      is GetFavoritesWithCartState.Success -> {
        viewModel.setState(SuccessStateReducer(state))
      }
    }
  }
}
