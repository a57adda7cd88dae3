/*
 * On tap, sends a basket check and then an assorted note event to the product view model, in that
 * order.
 */
package com.calrivik.android.ui.productdetail

import android.view.View

internal class ProductDetailCheckoutListener(private val fragment: ProductDetailFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Only react when there is no stock message to show.
        if (fragment.stockMessages.first?.isNullOrBlank() != false) {
            fragment.productViewModel.setEvent(ProductDetailEvent.CheckBasketAction(true, true))
            fragment.productViewModel.setEvent(ProductDetailEvent.NoteClicked(isAssorted = true))
        }
    }
}
