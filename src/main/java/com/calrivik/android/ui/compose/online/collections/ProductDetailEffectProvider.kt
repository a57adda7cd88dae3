/*
 * Builds a GoToProductDetail effect from the wrapped event's product id; the cast throws
 * ClassCastException unless the event is OnProductDetailClick.
 */
package com.calrivik.android.ui.compose.online.collections

public class ProductDetailEffectProvider(
    private val event: OnlineCollectionEvent
) : () -> OnlineCollectionEffect {
    override fun invoke(): OnlineCollectionEffect {
        return OnlineCollectionEffect.GoToProductDetail(
            id =
            (event as OnlineCollectionEvent.OnProductDetailClick).productId
        )
    }
}
