/*
 * Lists the user actions sent to the settings view model; the fragment sends six of them from
 * button taps and SignInClicked after wiping the cache.
 */
package com.calrivik.android.ui.settings

import com.calrivik.android.ui.base.Event

sealed class SettingsEvent : Event {
    data object SignInClicked : SettingsEvent()
    data object CommunicationPreferencesClicked : SettingsEvent()
    data object RateUsClicked : SettingsEvent()
    data object AboutUsClicked : SettingsEvent()
    data object ContractsClicked : SettingsEvent()
    data object CommunicationClicked : SettingsEvent()
    data object SignOutClicked : SettingsEvent()
}
