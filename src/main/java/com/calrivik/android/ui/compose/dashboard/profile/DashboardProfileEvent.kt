/*
 * User actions on the profile screen, delivered as Event values; every action is a plain object
 * except logout.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import com.calrivik.android.ui.base.Event

import java.io.File

sealed interface DashboardProfileEvent : Event {
    data object OnMyPersonalInfoClicked : DashboardProfileEvent
    data object OnDigitalAssistantClicked : DashboardProfileEvent
    data object OnMyAddressesClicked : DashboardProfileEvent
    /**
     * Carries the app cache directory along with the logout tap, leaving its use to whoever
     * handles this event.
     */
    data class OnLogoutClicked(val cacheDir: File) : DashboardProfileEvent
    data object OnSettingsClicked : DashboardProfileEvent
    data object Back : DashboardProfileEvent
}
