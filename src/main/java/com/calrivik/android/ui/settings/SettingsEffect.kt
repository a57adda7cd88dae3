/*
 * Lists the one-off outcomes the settings screen can emit: a single cache-clearing action and six
 * navigation targets, each a stateless singleton.
 */
package com.calrivik.android.ui.settings

import com.calrivik.android.ui.base.Effect

sealed class SettingsEffect : Effect {
    data object RunClearCache : SettingsEffect()
    data object GoToSignIn : SettingsEffect()
    data object GoToCommunicationPreferences : SettingsEffect()
    data object GoToRateUs : SettingsEffect()
    data object GoToAboutUs : SettingsEffect()
    data object GoToContracts : SettingsEffect()
    data object GoToCommunication : SettingsEffect()
}
