/*
 * Turns back navigation into a plain () -> Unit; onComplete runs whatever navigateUp returns.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavHostController

/** Navigates up, then invokes the callback. */
class NavigateUpThenCallbackLambda(
    private val navController: NavHostController,
    private val onComplete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
        onComplete()
    }
}
