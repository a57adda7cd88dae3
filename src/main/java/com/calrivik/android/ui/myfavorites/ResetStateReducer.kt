/*
 * Gives the same result as ClearStateReducer: it discards the input and returns a non-loading
 * state with a null list and a null basket map.
 */
package com.calrivik.android.ui.myfavorites

class ResetStateReducer : (MyFavoritesState) -> MyFavoritesState {

  override fun invoke(state: MyFavoritesState): MyFavoritesState {
    return MyFavoritesState(isLoading = false, list = null, basketMap = null)
  }

  companion object {
    val resetInstance: ResetStateReducer = ResetStateReducer()
  }
}
