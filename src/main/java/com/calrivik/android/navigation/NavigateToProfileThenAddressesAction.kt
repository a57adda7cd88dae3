/*
 * Opens the profile screen, then goes from profile to the address list with NavOptions that
 * setPopUpToSafely builds from the destination reached in between.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.calrivik.android.ui.compose.ComposeFragmentDirections
import com.calrivik.android.ui.compose.extensions.setPopUpToSafely
import com.calrivik.android.ui.profile.ProfileFragmentDirections

class NavigateToProfileThenAddressesAction(private val navController: NavController) : Function0<Unit> {
    override fun invoke() {
        navController.navigate( ComposeFragmentDirections.navigateToProfile() )

        // Read after the first navigate, so it is the profile destination, or null if no
        // destination is current.
        val currentDestination = navController.currentDestination
        val popUpToBuilderBuilder = NavOptions.Builder().setPopUpToSafely(
            currentDestination?.id
        )

        navController.navigate( ProfileFragmentDirections.profileToAddressList(), popUpToBuilderBuilder )
    }
}
