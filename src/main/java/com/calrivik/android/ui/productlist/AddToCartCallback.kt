/*
 * Passes an add-to-cart tap to the view model as a ProductsAddedToCardEvent with the category name
 * and id.
 */
package com.calrivik.android.ui.productlist

internal class AddToCartCallback(private val fragment: ProductListFragment) : (String?, String) -> Unit {
    override fun invoke(categoryName: String?, categoryId: String) {
        fragment.viewModel.setEvent(ProductListEvent.ProductsAddedToCardEvent(categoryName, categoryId))
    }
}
