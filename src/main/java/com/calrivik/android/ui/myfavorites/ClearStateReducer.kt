/*
 * Discards the incoming state and returns a state that is not loading and has no list or basket
 * map.
 */
package com.calrivik.android.ui.myfavorites

class ClearStateReducer : (MyFavoritesState) -> MyFavoritesState {

  override fun invoke(state: MyFavoritesState) =
    MyFavoritesState(
      isLoading = false,
      list = null,
      basketMap = null
    )

  companion object {
    val clearInstance: ClearStateReducer = ClearStateReducer()
  }
}
