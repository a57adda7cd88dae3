/*
 * Turns a product card's add-to-basket click, given product id and base id, into an
 * OnAddToBasketClick event tagged with the persona recommendation code from the state.
 */
package com.calrivik.android.ui.compose.online.category

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketClickHandler(
    private val onEvent: (AddToBasketEvent) -> Unit,
    private val state: OnlineCategoriesViewState
) : (String, String) -> Unit {
    override fun invoke(productId: String, baseId: String) {
        onEvent(
            AddToBasketEvent.OnAddToBasketClick(
                productId,
                baseId,
                recommendedCode = state.personaRecommendationCode
            )
        )
    }
}
