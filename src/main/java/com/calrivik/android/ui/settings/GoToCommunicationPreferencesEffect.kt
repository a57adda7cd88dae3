/*
 * Stateless function object that returns the GoToCommunicationPreferences settings effect whenever
 * invoked.
 */
package com.calrivik.android.ui.settings

object GoToCommunicationPreferencesEffect: () -> SettingsEffect {
    override fun invoke(): SettingsEffect = SettingsEffect.GoToCommunicationPreferences
}
