/*
 * Routes splash navigation from an access token: empty clears the session and opens home.
 */
package com.cyrizo.a101.app.ui.splash

internal class DeeplinkSessionHandler(
    private val accessToken: String,
    private val viewModel: SplashViewModel,
    private val deeplink: String?,
) {
    suspend fun invoke() {
        if (accessToken.isEmpty()) {
            viewModel.sessionManager.clearSession()
            viewModel.setEvent(SplashUiEvent.NavigateToHomeFragment)
        } else {
            // An empty string takes the branch above, so only a non-empty token is stored here.
            viewModel.preferenceHelperImp.accessToken = accessToken
            viewModel.handleDeeplink(deeplink)
            viewModel.getAccountForSuperApp()
        }
    }
}
