/*
 * Runs the favourites-with-cart use case for the given ids and passes each result to
 * ViewModelStateCollector, which updates the view model's state.
 */
package com.calrivik.android.ui.myfavorites

class ProductsLoaderJob(private val viewModel: MyFavoritesViewModel, private val list: List<String>) {
  suspend operator fun invoke() {
    viewModel.favoriteProductsWithCartUseCase.invoke(list).collect(ViewModelStateCollector(viewModel))
  }
}
