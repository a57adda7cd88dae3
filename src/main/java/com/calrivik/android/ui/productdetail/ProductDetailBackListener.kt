/*
 * Turns a tap into a BackClicked event sent to the fragment's product view model.
 */
package com.calrivik.android.ui.productdetail

import android.view.View

internal class ProductDetailBackListener(private val fragment: ProductDetailFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.productViewModel.setEvent(ProductDetailEvent.BackClicked)
    }
}
