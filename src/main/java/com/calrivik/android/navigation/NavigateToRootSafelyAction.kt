/*
 * A no-argument callback that runs composeToRoot with a null argument through the navigateSafe
 * extension instead of NavController.navigate.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavController
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.ui.compose.ComposeFragmentDirections

class NavigateToRootSafelyAction(private val navController: NavController) : Function0<Unit> {
    override fun invoke() {
        navController.navigateSafe( ComposeFragmentDirections.composeToRoot(null) )
    }
}
