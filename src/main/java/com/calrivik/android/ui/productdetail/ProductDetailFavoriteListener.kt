/*
 * On tap, sends FavClicked with the opposite of the fragment's current isFavorite value, so each
 * tap toggles it.
 */
package com.calrivik.android.ui.productdetail

import android.view.View

internal class ProductDetailFavoriteListener(private val fragment: ProductDetailFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.productViewModel.setEvent(ProductDetailEvent.FavClicked(!fragment.isFavorite))
    }
}
