/*
 * Pushes three screens in order: profile, personal info, then the date picker, which is given the
 * caller's birthdate (possibly null). Each step reads the current destination after the previous
 * push and uses it as the pop target for the next push.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.ui.compose.ComposeFragmentDirections
import com.calrivik.android.ui.compose.extensions.setPopUpToSafely
import com.calrivik.android.ui.mypersonalinfo.MyPersonalInfoFragmentDirections
import com.calrivik.android.ui.profile.ProfileFragmentDirections

class ProfilePersonalInfoNavigator(
    private val navController: NavController
) : (String?) -> Unit {

    override fun invoke(birthdate: String?) {
        navController.navigateSafe(ComposeFragmentDirections.navigateToProfile())
        val popUpTo = navController.currentDestination?.id
        navController.navigateSafe(
            ProfileFragmentDirections.profileToMyPersonalInfo(),
            NavOptions.Builder().setPopUpToSafely(popUpTo)
        )
        // Captured only after the personal info push, so it names that screen; reusing popUpTo
        // here would make profile the date picker's pop target instead.
        val nestedPopUpTo = navController.currentDestination?.id
        navController.navigateSafe(
            MyPersonalInfoFragmentDirections.myPersonalInfoToDatePicker(birthdate),
            NavOptions.Builder().setPopUpToSafely(nestedPopUpTo)
        )
    }
}
