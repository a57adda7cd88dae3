package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.runtime.derivedStateOf
import android.content.Context
import androidx.compose.runtime.State

/**
 * Returns only when the effect flow completes or the calling coroutine is cancelled, so launch it
 * in a coroutine tied to the screen.
 */
suspend fun collectDashboardSearchEffects(
    viewModel: DashboardSearchViewModel,
    navigateBack: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToOnlineDetail: (String) -> Unit,
    navigateToEcomDetail: (String) -> Unit,
    navigateToBarcodeScreen: () -> Unit,
    navigateToUrlWithDeepLink: (String) -> Unit,
    currentViewState: () -> DashboardSearchViewState,
    context: Context
) {
    // A single collector instance handles every effect the flow emits; it reads the newest state
    // through currentViewState when an effect needs it.
    viewModel.effect.collect(
        DashboardSearchEffectCollector(
            onBack = navigateBack,
            onNavigateToSignIn = navigateToSignIn,
            onOnlineDetail = navigateToOnlineDetail,
            onEcomDetail = navigateToEcomDetail,
            onBarcodeScreen = navigateToBarcodeScreen,
            onDeepLink = navigateToUrlWithDeepLink,
            viewState = derivedStateOf(currentViewState),
            context = context
        )
    )
}
