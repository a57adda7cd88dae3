/*
 * Data-free outcomes the profile screen emits as Effect values: each object names one navigation
 * target, with Back for leaving the screen.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import com.calrivik.android.ui.base.Effect

sealed interface DashboardProfileEffect : Effect {
    data object NavigateToDashboard : DashboardProfileEffect
    data object NavigateToMyPersonalInfo : DashboardProfileEffect
    data object NavigateToDigitalAssistant : DashboardProfileEffect
    data object NavigateToMyAddresses : DashboardProfileEffect
    data object NavigateToSettings : DashboardProfileEffect
    data object Back : DashboardProfileEffect
}
