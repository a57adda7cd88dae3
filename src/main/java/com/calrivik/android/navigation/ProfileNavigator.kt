/*
 * Opens the profile screen from the compose screen, then pushes the personal info screen with
 * profile as the pop target. Both steps go through navigateSafe rather than navigate.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.ui.compose.ComposeFragmentDirections
import com.calrivik.android.ui.compose.extensions.setPopUpToSafely
import com.calrivik.android.ui.profile.ProfileFragmentDirections

class ProfileNavigator(
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        navController.navigateSafe(ComposeFragmentDirections.navigateToProfile())
        // Read after the first push, so it names the profile destination; it is null when there is
        // no current destination.
        val popUpTo = navController.currentDestination?.id
        navController.navigateSafe(
            ProfileFragmentDirections.profileToMyPersonalInfo(),
            NavOptions.Builder().setPopUpToSafely(popUpTo)
        )
    }
}
