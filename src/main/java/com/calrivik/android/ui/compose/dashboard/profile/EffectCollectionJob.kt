/*
 * Connects the view model's effect stream to the screen's navigation callbacks by collecting it
 * with an EffectCollector.
 */
package com.calrivik.android.ui.compose.dashboard.profile

internal suspend fun EffectCollectionJob(
    viewModel: DashboardProfileViewModel,
    onBack: () -> Unit,
    onNavigateToMyPersonalInfo: () -> Unit,
    onNavigateToMyAddresses: () -> Unit,
    onNavigateToSettings: () -> Unit,
    onNavigateToDigitalAssistant: () -> Unit,
    onNavigateToDashboard: () -> Unit,
) {
    // collect suspends for as long as the flow stays open, so run this in a coroutine whose
    // cancellation should end navigation handling.
    viewModel.effect.collect(
        EffectCollector(
            onBack = onBack,
            onNavigateToMyPersonalInfo = onNavigateToMyPersonalInfo,
            onNavigateToMyAddresses = onNavigateToMyAddresses,
            onNavigateToSettings = onNavigateToSettings,
            onNavigateToDigitalAssistant = onNavigateToDigitalAssistant,
            onNavigateToDashboard = onNavigateToDashboard,
        ),
    )
}
