/*
 * Turns a product-id click into an OnProductClick event tagged with the recommender code of the
 * captured ItemFirst, so every product under that ItemFirst reports the same code.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemFirst
import kotlin.jvm.internal.Lambda

class ProductClickLambda2(
    private val itemFirst: ItemFirst,
    private val onProductClick: (OnlineHomeEvent.OnProductClick) -> Unit,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
        onProductClick(
            OnlineHomeEvent.OnProductClick(
                p1,
                itemFirst.personaAppRecommenderCode,
            ),
        )
    }
}
