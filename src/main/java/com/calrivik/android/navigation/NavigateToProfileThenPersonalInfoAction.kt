/*
 * Goes to the profile screen and then to personal info, both through navigateSafe. The second call
 * gets NavOptions from setPopUpToSafely for the destination that is current after the first call.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.ui.compose.ComposeFragmentDirections
import com.calrivik.android.ui.compose.extensions.setPopUpToSafely
import com.calrivik.android.ui.profile.ProfileFragmentDirections

class NavigateToProfileThenPersonalInfoAction(private val navController: NavController) : Function0<Unit> {
    override fun invoke() {
        navController.navigateSafe( ComposeFragmentDirections.navigateToProfile() )
        
        // Read only after the first call, so it reflects where that call left the controller.
        val currentDestination = navController.currentDestination
        val popUpToBuilderBuilder = NavOptions.Builder().setPopUpToSafely(
            currentDestination?.id
        )

        navController.navigateSafe( ProfileFragmentDirections.profileToMyPersonalInfo(), popUpToBuilderBuilder )
    }
}
