/*
 * Turns a two-string add-to-basket callback into an AddToBasketEvent.OnAddToBasketClick that also
 * carries the recommender code of the ItemFirst fixed at construction.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemFirst
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketClickAdapter(
    private val item: ItemFirst,
    private val onAddToBasketClick: (AddToBasketEvent.OnAddToBasketClick) -> Unit
) : (String, String) -> Unit {
    /**
     * Arguments are positional: the first becomes itemId and the second becomes baseId.
     */
    override fun invoke(productId: String, baseId: String) {
        val event = AddToBasketEvent.OnAddToBasketClick(
            itemId = productId,
            baseId = baseId,
            recommendedCode = item.personaAppRecommenderCode
        )
        onAddToBasketClick(event)
    }
}
