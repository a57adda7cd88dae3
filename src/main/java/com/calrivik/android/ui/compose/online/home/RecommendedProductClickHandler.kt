/*
 * Maps a product id click to OnProductClick, attaching the personaAppRecommenderCode of the
 * ItemFirst fixed at construction, so every click from one handler carries the same code.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemFirst

/**
 * Dispatches ProductClick event with persona recommender code.
 */
class RecommendedProductClickHandler(
    private val first: ItemFirst,
    private val onClick: (OnlineHomeEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(pid: String) {
        onClick(OnlineHomeEvent.OnProductClick(pid, first.personaAppRecommenderCode))
    }
}
