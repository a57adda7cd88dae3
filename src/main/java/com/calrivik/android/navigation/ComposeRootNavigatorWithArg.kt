/*
 * Opens the root destination from the compose screen, passing the caller's fromScreen string as
 * the composeToRoot argument.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavController
import com.calrivik.android.ui.compose.ComposeFragmentDirections

class ComposeRootNavigatorWithArg(
    private val navController: NavController
) : (String) -> Unit {

    override fun invoke(fromScreen: String) {
        navController.navigate(ComposeFragmentDirections.composeToRoot(fromScreen))
    }
}
