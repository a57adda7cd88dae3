/*
 * Maps a ProductClicked event to a product-detail effect with the same id and recommended code;
 * any other event type throws ClassCastException.
 */
package com.calrivik.android.ui.home

class ProductClickedAction(private val event: HomeEvent) : () -> HomeEffect {

    override fun invoke(): HomeEffect {

        return (event as HomeEvent.ProductClicked).let {
            HomeEffect.GoToProductDetail(
                id = it.productId,
                recommendedCode = it.recommendedCode
            )
        }
    }
}
