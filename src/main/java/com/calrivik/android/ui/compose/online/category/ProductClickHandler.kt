/*
 * Turns a product click into an OnProductClick event that pairs the product id with the state's
 * persona recommendation code, read at click time.
 */
package com.calrivik.android.ui.compose.online.category

class ProductClickHandler(
    private val onEvent: (OnlineCategoriesEvent) -> Unit,
    private val state: OnlineCategoriesViewState
) : (String) -> Unit {
    override fun invoke(id: String) {
        onEvent(
            OnlineCategoriesEvent.OnProductClick(
                id,
                state.personaRecommendationCode
            )
        )
    }
}
