/*
 * Suspending call, run on a coroutine scope, that asks the view model to check auth status.
 */
package com.calrivik.android.ui.compose.online.favorites

import kotlinx.coroutines.CoroutineScope

class CheckAuthStatusLambda(
    val viewModel: OnlineFavoritesViewModel,
) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.checkAuthStatus()
    }
}
