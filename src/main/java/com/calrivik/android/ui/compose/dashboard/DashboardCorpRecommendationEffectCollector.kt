/*
 * Flow collector that maps each corp recommendation effect to one of seven navigation callbacks
 * given at construction.
 */
package com.calrivik.android.ui.compose.dashboard

import kotlinx.coroutines.flow.FlowCollector

class DashboardCorpRecommendationEffectCollector(
    private val onBack: () -> Unit,
    private val onNavigateBackSearch: (String) -> Unit,
    private val onNavigateToOnlineDetail: (String) -> Unit,
    private val onNavigateToKapidaDetail: (String) -> Unit,
    private val onNavigateToDashboard: () -> Unit,
    private val onNavigateToKapida: () -> Unit,
    private val onNavigateToOnline: () -> Unit,
) : FlowCollector<DashboardCorpRecommendationEffect> {
    /**
     * Callbacks run inline in the collecting coroutine, so a slow callback delays handling of the
     * next effect.
     */
    override suspend fun emit(value: DashboardCorpRecommendationEffect) {
        // Data-free effects are matched by equality, while the search and detail effects are
        // matched by type so their productId can be read. A null productId on NavigateBackSearch
        // is passed on through orEmpty. The detail effects pass productId directly.
        when (value) {
            DashboardCorpRecommendationEffect.Back -> onBack()
            is DashboardCorpRecommendationEffect.NavigateBackSearch -> onNavigateBackSearch(value.productId.orEmpty())
            is DashboardCorpRecommendationEffect.NavigateToOnlineDetail -> onNavigateToOnlineDetail(value.productId)
            is DashboardCorpRecommendationEffect.NavigateToKapidaDetail -> onNavigateToKapidaDetail(value.productId)
            DashboardCorpRecommendationEffect.NavigateToDashboard -> onNavigateToDashboard()
            DashboardCorpRecommendationEffect.NavigateToKapida -> onNavigateToKapida()
            DashboardCorpRecommendationEffect.NavigateToOnline -> onNavigateToOnline()
        }
    }
}
