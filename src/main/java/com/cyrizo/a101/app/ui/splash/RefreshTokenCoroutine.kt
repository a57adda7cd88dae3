/*
 * Refreshes tokens, passing each resulting state to TokenStateCollector.
 */
package com.cyrizo.a101.app.ui.splash

import com.cyrizo.a101.app.data.model.RefreshTokenRequest

internal class RefreshTokenCoroutine(private val viewModel: SplashViewModel) {
    suspend fun invoke() {
        // Read when invoke runs, so the latest stored refresh token is sent.
        val request = RefreshTokenRequest(refreshToken = viewModel.preferenceHelperImp.refreshToken)
        viewModel.accountRepository.refreshToken(request = request).collect(TokenStateCollector(viewModel))
    }
}
