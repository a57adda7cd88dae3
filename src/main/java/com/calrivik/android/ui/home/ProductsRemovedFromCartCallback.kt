package com.calrivik.android.ui.home

/**
 * Forwards product remove-from-cart events to the ViewModel.
 */
class ProductsRemovedFromCartCallback(private val fragment: HomeFragment) : (String?) -> Unit {
    override fun invoke(productId: String?) {
        // A null productId is forwarded unchanged to the view model event.
        fragment.homeViewModel.setEvent(HomeEvent.ProductsRemovedFromCardEvent(productId))
    }
}
