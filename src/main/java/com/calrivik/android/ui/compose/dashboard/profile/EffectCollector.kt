/*
 * Dispatches each profile effect to exactly one navigation callback and serves as the collector in
 * EffectCollectionJob.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollector(
    private val onBack: () -> Unit,
    private val onNavigateToMyPersonalInfo: () -> Unit,
    private val onNavigateToMyAddresses: () -> Unit,
    private val onNavigateToSettings: () -> Unit,
    private val onNavigateToDigitalAssistant: () -> Unit,
    private val onNavigateToDashboard: () -> Unit,
) : FlowCollector<DashboardProfileEffect> {

    /**
     * Runs on the collecting coroutine one value at a time, so callbacks fire in emission order.
     * After sign-out, Back reaches onBack before NavigateToDashboard reaches
     * onNavigateToDashboard.
     */
    override suspend fun emit(value: DashboardProfileEffect) {
        when (value) {
            is DashboardProfileEffect.Back -> onBack()
            is DashboardProfileEffect.NavigateToMyPersonalInfo -> onNavigateToMyPersonalInfo()
            is DashboardProfileEffect.NavigateToMyAddresses -> onNavigateToMyAddresses()
            is DashboardProfileEffect.NavigateToSettings -> onNavigateToSettings()
            is DashboardProfileEffect.NavigateToDigitalAssistant -> onNavigateToDigitalAssistant()
            is DashboardProfileEffect.NavigateToDashboard -> onNavigateToDashboard()
        }
    }
}
