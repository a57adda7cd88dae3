/*
 * Turns a product click carrying its id into OnlineCollectionEvent.OnProductDetailClick and passes
 * it to the event handler.
 */
package com.calrivik.android.ui.compose.online.collections

/**
 * Ürün detayı tıklamasını olay olarak iletir.
 */
class ProductDetailClickHandler(
    private val onEvent: (OnlineCollectionEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(id: String) {
        onEvent(OnlineCollectionEvent.OnProductDetailClick(id))
    }
}
