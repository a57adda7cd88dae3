/*
 * Opens the root destination from the compose screen with a null composeToRoot argument, so no
 * source screen is passed.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavController
import com.calrivik.android.ui.compose.ComposeFragmentDirections

class ComposeRootNavigator(
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        navController.navigate(ComposeFragmentDirections.composeToRoot(null))
    }
}
