/*
 * Adapts a (String, String?) click callback into AddToBasketEvent.OnAddToBasketClick and passes it
 * to the supplied event handler.
 */
package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

/**
 * Sepete ekle tıklamasını AddToBasketEvent olarak iletir.
 */
class AddToBasketClickHandler(
    private val onEvent: (AddToBasketEvent) -> Unit,
) : (String, String?) -> Unit {
    override fun invoke(id: String, basketType: String?) {
        // A null basket type is sent as an empty string, so the event never carries null.
        onEvent(
            AddToBasketEvent.OnAddToBasketClick(id, basketType ?: ""),
        )
    }
}
