/*
 * Passes a cart removal to the view model as a ProductsRemovedFromCardEvent with the category
 * name, which may be null.
 */
package com.calrivik.android.ui.productlist

internal class RemoveFromCartCallback(private val fragment: ProductListFragment) : (String?) -> Unit {
    override fun invoke(categoryName: String?) {
        fragment.viewModel.setEvent(ProductListEvent.ProductsRemovedFromCardEvent(categoryName))
    }
}
