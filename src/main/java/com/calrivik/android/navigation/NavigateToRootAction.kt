/*
 * A () -> Unit callback that runs the composeToRoot action with a null argument through plain
 * navigate.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavController
import com.calrivik.android.ui.compose.ComposeFragmentDirections

class NavigateToRootAction(private val navController: NavController) : Function0<Unit> {
    override fun invoke() {
        navController.navigate( ComposeFragmentDirections.composeToRoot(null) )
    }
}
