/*
 * Opens the profile screen from the compose screen, then pushes the address list on top of it with
 * profile as the pop target.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.calrivik.android.ui.compose.ComposeFragmentDirections
import com.calrivik.android.ui.compose.extensions.setPopUpToSafely
import com.calrivik.android.ui.profile.ProfileFragmentDirections

class ProfileAddressNavigator(
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        navController.navigate(ComposeFragmentDirections.navigateToProfile())
        // Read after the first push, so it holds the profile destination's id, or null when there
        // is no current destination.
        val popUpTo = navController.currentDestination?.id
        navController.navigate(
            ProfileFragmentDirections.profileToAddressList(),
            NavOptions.Builder().setPopUpToSafely(popUpTo)
        )
    }
}
