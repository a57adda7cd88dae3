/*
 * Wraps an add-to-basket callback so that a two-string click handler can send an
 * OnAddToBasketClick event that also carries the recommender code of the captured ItemFirst.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemFirst
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import kotlin.jvm.internal.Lambda

class AddToBasketClickLambda(
    private val itemFirst: ItemFirst,
    private val onAddToBasket: (AddToBasketEvent.OnAddToBasketClick) -> Unit,
) : Lambda<Unit>(2), Function2<String, String, Unit> {
    /**
     * Both arguments are Strings, so the order matters: p1 becomes itemId and p2 becomes baseId,
     * and swapped arguments would compile without error.
     */
    override fun invoke(p1: String, p2: String) {
        onAddToBasket(
            AddToBasketEvent.OnAddToBasketClick(
                itemId = p1,
                baseId = p2,
                recommendedCode = itemFirst.personaAppRecommenderCode,
            ),
        )
    }
}
