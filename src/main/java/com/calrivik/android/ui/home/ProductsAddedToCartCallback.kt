package com.calrivik.android.ui.home

/**
 * Forwards product add-to-cart events to the ViewModel.
 */
class ProductsAddedToCartCallback(private val fragment: HomeFragment) : (String?, String) -> Unit {
    override fun invoke(productId: String?, categoryId: String) {
        // A null productId is forwarded unchanged; categoryId cannot be null.
        fragment.homeViewModel.setEvent(HomeEvent.ProductsAddedToCardEvent(productId, categoryId))
    }
}
