/*
 * Defines the one-shot effects the corp recommendation screen can emit: going back, returning to
 * the dashboard, opening the Kapida or online list, or opening a product detail with its channel.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.ui.base.Effect

sealed interface DashboardCorpRecommendationEffect : Effect {
    data object Back : DashboardCorpRecommendationEffect
    data object NavigateToDashboard : DashboardCorpRecommendationEffect
    data class NavigateToKapidaDetail(val productId: String, val channel: String) : DashboardCorpRecommendationEffect
    data object NavigateToKapida : DashboardCorpRecommendationEffect
    data class NavigateToOnlineDetail(val productId: String, val channel: String) : DashboardCorpRecommendationEffect
    data object NavigateToOnline : DashboardCorpRecommendationEffect
    /**
     * productId defaults to null, so this effect may carry no product.
     */
    data class NavigateBackSearch(val productId: String? = null) : DashboardCorpRecommendationEffect
}
