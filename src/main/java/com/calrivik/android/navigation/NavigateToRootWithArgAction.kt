/*
 * A one-argument callback that passes its route string as the argument of composeToRoot and
 * navigates with plain navigate.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavController
import com.calrivik.android.ui.compose.ComposeFragmentDirections

class NavigateToRootWithArgAction(private val navController: NavController) : Function1<String, Unit> {
    override fun invoke(route: String) {
        navController.navigate( ComposeFragmentDirections.composeToRoot(route) )
    }
}
