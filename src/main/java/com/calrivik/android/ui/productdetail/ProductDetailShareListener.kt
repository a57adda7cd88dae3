/*
 * Turns a tap on any view into a ShareClicked event for the fragment's product view model.
 */
package com.calrivik.android.ui.productdetail

import android.view.View

internal class ProductDetailShareListener(private val fragment: ProductDetailFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.productViewModel.setEvent(ProductDetailEvent.ShareClicked)
    }
}
