/*
 * Opens profile from the compose screen, then pushes settings on top with profile as the pop
 * target. It may then push one more settings screen, depending on the two flags.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.calrivik.android.ui.compose.ComposeFragmentDirections
import com.calrivik.android.ui.compose.extensions.setPopUpToSafely
import com.calrivik.android.ui.profile.ProfileFragmentDirections
import com.calrivik.android.ui.settings.SettingsFragmentDirections

class ProfileSettingsNavigator(
    private val navController: NavController
) : (Boolean, Boolean) -> Unit {

    override fun invoke(
        navigateToCommunicationPreferences: Boolean,
        shouldNavigateToAbout: Boolean
    ) {
        navController.navigate(ComposeFragmentDirections.navigateToProfile())
        // Taken after the profile push, so profile, not the compose screen, is the pop target for
        // the settings step.
        val popUpTo = navController.currentDestination?.id
        navController.navigate(
            ProfileFragmentDirections.profileToSettings(),
            NavOptions.Builder().setPopUpToSafely(popUpTo)
        )
        // Each flag pushes one more screen from settings. If both are false, settings stays on
        // top. If both are true, only preferences is pushed.
        if (navigateToCommunicationPreferences) {
            // This push and the about push pass no NavOptions argument, unlike the settings step,
            // so no pop target is set for them here.
            navController.navigate(SettingsFragmentDirections.settingsToCommunicationPreferences())
        } else if (shouldNavigateToAbout) {
            navController.navigate(SettingsFragmentDirections.settingsToAbout())
        }
    }
}
