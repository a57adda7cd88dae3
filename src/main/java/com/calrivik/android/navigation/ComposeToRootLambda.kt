/*
 * Navigates the outer controller to the root destination through ComposeFragmentDirections,
 * passing the argument cast to a String product id.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavController
import com.calrivik.android.ui.compose.ComposeFragmentDirections

class ComposeToRootLambda(
    private val navController: NavController
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        val productId = any as String
        navController.navigate(ComposeFragmentDirections.composeToRoot(productId))
    }
}
