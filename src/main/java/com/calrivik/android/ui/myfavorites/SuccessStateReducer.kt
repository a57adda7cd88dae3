/*
 * Builds a non-loading state from a Success result of the favourites use case, taking its product
 * list and basket map. The previous state is ignored.
 */
package com.calrivik.android.ui.myfavorites

import com.calrivik.android.domain.usecase.getfavoriteproductswithcart.GetFavoriteProductsWithCartUseCaseImpl.GetFavoritesWithCartState

class SuccessStateReducer(private val state: GetFavoritesWithCartState) :
  (MyFavoritesState) -> MyFavoritesState {

  /**
   * The stored result is cast to Success. ViewModelStateCollector builds this reducer only in its
   * Success branch, and the cast relies on that.
   */
  override fun invoke(state: MyFavoritesState) =
    MyFavoritesState(
      isLoading = false,
      list = (this.state as GetFavoritesWithCartState.Success).productList,
      basketMap = (this.state as GetFavoritesWithCartState.Success).basketMap
    )
}
