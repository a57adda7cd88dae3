/*
 * Adapts a two-string click callback into an add-to-basket event, forwarding both ids unchanged
 * and attaching the same fixed recommended code to every event it sends.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

// region Event Handlers
internal class AddToBasketHandler(
    private val callback: (AddToBasketEvent) -> Unit
) : (String, String) -> Unit {
    override operator fun invoke(id: String, baseId: String) {
        callback.invoke(
            AddToBasketEvent.OnAddToBasketClick(
                id,
                baseId,
                recommendedCode = "36be577ade1f44cd2f4d9b151e158585"
            )
        )
    }
}
