/*
 * Chains three navigations: to profile, then settings, then communication preferences. Each later
 * step gets NavOptions from setPopUpToSafely, built on whatever destination was current just
 * before that step.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.calrivik.android.ui.compose.ComposeFragmentDirections
import com.calrivik.android.ui.compose.extensions.setPopUpToSafely
import com.calrivik.android.ui.profile.ProfileFragmentDirections
import com.calrivik.android.ui.settings.SettingsFragmentDirections

class NavigateToProfileThenCommPrefsAction(private val navController: NavController) : Function0<Unit> {
    override fun invoke() {
        navController.navigate( ComposeFragmentDirections.navigateToProfile() )

        var currentDestination = navController.currentDestination
        var popUpToBuilderBuilder = NavOptions.Builder().setPopUpToSafely(
            currentDestination?.id
        )
        navController.navigate( ProfileFragmentDirections.profileToSettings(), popUpToBuilderBuilder )

        // Re-read here so the second popUpTo targets the settings destination reached by the
        // previous navigate. Reusing the earlier values would point it at profile.
        currentDestination = navController.currentDestination
        popUpToBuilderBuilder = NavOptions.Builder().setPopUpToSafely(
            currentDestination?.id
        )
        navController.navigate( SettingsFragmentDirections.settingsToCommunicationPreferences(), popUpToBuilderBuilder )
    }
}
