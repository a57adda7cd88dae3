/*
 * Suspends while collecting the corp recommendation view model's effect flow. Each effect goes to
 * the matching navigation callback through one collector built from the seven arguments.
 */
package com.calrivik.android.ui.compose.dashboard

    suspend fun CorpRecommendationEffectCollectJob(
        viewModel: DashboardCorpRecommendationViewModel,
        onBack: () -> Unit,
        onNavigateBackSearch: (String) -> Unit,
        onNavigateToOnlineDetail: (String) -> Unit,
        onNavigateToKapidaDetail: (String) -> Unit,
        onNavigateToDashboard: () -> Unit,
        onNavigateToKapida: () -> Unit,
        onNavigateToOnline: () -> Unit,
    ) {
        // collect returns only when the flow completes or throws, or when the calling coroutine is
        // cancelled, so nothing placed after this call runs until then.
        viewModel.effect.collect(
            DashboardCorpRecommendationEffectCollector(
                onBack = onBack,
                onNavigateBackSearch = onNavigateBackSearch,
                onNavigateToOnlineDetail = onNavigateToOnlineDetail,
                onNavigateToKapidaDetail = onNavigateToKapidaDetail,
                onNavigateToDashboard = onNavigateToDashboard,
                onNavigateToKapida = onNavigateToKapida,
                onNavigateToOnline = onNavigateToOnline,
            )
        )
    }
