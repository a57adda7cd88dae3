/*
 * Makes a GoToProductDetail effect with the clicked product id. A non-ProductClicked event makes
 * the cast throw.
 */
package com.calrivik.android.ui.myfavorites

class ProductDetailEffectFactory(val event: MyFavoritesEvent) : () -> MyFavoritesEffect {
    override fun invoke(): MyFavoritesEffect = MyFavoritesEffect.GoToProductDetail(
        (event as MyFavoritesEvent.ProductClicked).productId
    )
}
