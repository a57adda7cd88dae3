/*
 * Loads settings and passes every emission to the shared SettingsResponseCollector instance.
 */
package com.cyrizo.a101.app.ui.splash

internal class SettingsLoadCoroutine(private val viewModel: SplashViewModel) {
    suspend fun invoke() {
        viewModel.publicRepository.getSettings().collect(SettingsResponseCollector.INSTANCE)
    }
}
