/*
 * Reads the NavController's current destination, compares its id with the caller's and looks up
 * the direction's action on it. Navigation happens only when both checks pass, so repeated taps
 * after leaving the screen are ignored.
 */
@file:JvmName("NavigationExtensionsKt")

package com.cyrizo.a101.app.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

// Navigates only when the current destination matches and knows the action.
fun Fragment.navigateSafe(direction: NavDirections, currentDestinationId: Int) {
    val navController = findNavController()
    val current = navController.currentDestination?.id == currentDestinationId
    navController.currentDestination?.getAction(direction.actionId)?.destinationId.notNull {
        if (current) {
            navController.navigate(direction)
        }
    }
}
