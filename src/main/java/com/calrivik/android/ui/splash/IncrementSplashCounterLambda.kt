/*
 * Suspends until the view model's data store helper increments the splash counter.
 */
package com.calrivik.android.ui.splash

internal suspend fun incrementSplashCounter(viewModel: SplashViewModel) {
    viewModel.dataStoreHelper.incrementSplashCounter()
}
