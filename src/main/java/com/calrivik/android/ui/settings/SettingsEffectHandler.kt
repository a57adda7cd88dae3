/*
 * Turns each settings effect collected from the view model into a fragment action. Navigation
 * effects go through the fragment's nav controller using generated SettingsFragmentDirections. The
 * sign-in effect picks its route from the session's tab bar position. The cache effect deletes the
 * fragment's cache using its context.
 */
package com.calrivik.android.ui.settings

import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.data.util.Session
import kotlinx.coroutines.flow.FlowCollector

class SettingsEffectHandler(private val fragment: SettingsFragment): FlowCollector<SettingsEffect> {
    /**
     * Called once per collected effect on the collecting coroutine, so each effect is handled
     * before the next one is received.
     */
    override suspend fun emit(value: SettingsEffect) {
        when(value) {
            SettingsEffect.GoToCommunication ->
                fragment.findNavController()
                    .navigateSafe(SettingsFragmentDirections.settingsToCommunication())

            SettingsEffect.GoToSignIn -> {
                // Only tab positions 1 and 2 lead to the sign-in screen
                when (Session.tabBarPosition) {
                    1 ->
                        fragment.findNavController().navigateToSign(1)

                    2 ->
                        fragment.findNavController().navigateToSign(2)
                }
            }

            SettingsEffect.GoToAboutUs ->
                fragment.findNavController()
                    .navigateSafe(SettingsFragmentDirections.settingsToAbout())

            SettingsEffect.GoToCommunicationPreferences ->
                fragment.findNavController()
                    .navigateSafe(SettingsFragmentDirections.settingsToCommunicationPreferences())


            SettingsEffect.GoToContracts ->
                fragment.findNavController()
                    .navigateSafe(SettingsFragmentDirections.settingsToLegalTexts())

            SettingsEffect.GoToRateUs -> { }

            SettingsEffect.RunClearCache -> {
                // requireContext throws IllegalStateException when the fragment has no context, so
                // a cache effect that arrives after detach fails here.
                val ctx = fragment.requireContext()
                fragment.deleteCache(ctx)
            }
        }
    }
}
