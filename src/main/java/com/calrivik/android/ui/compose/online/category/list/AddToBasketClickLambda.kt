/*
 * Turns a product click into an add-to-basket event tagged with the state's recommendation code.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketClickLambda(
    val state: ProductListViewState,
    val onEvent: (AddToBasketEvent) -> Unit,
) : Function2<String, String?, Unit> {
    override fun invoke(id: String, clusterId: String?) = onEvent(
        AddToBasketEvent.OnAddToBasketClick(
            itemId = id,
            baseId = clusterId.orEmpty(),
            recommendedCode = state.recommendationCode
        )
    )
}
