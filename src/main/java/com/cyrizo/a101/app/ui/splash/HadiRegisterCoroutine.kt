/*
 * Sends the hadiRegister request and hands each response to TokenResponseCollector with the
 * rememberSession flag.
 */
package com.cyrizo.a101.app.ui.splash

import com.cyrizo.a101.app.data.model.HadiRegisterRequest

internal class HadiRegisterCoroutine(
    private val viewModel: SplashViewModel,
    private val request: HadiRegisterRequest,
    rememberSession1: Boolean,
) {
    /**
     * Copied into a field so invoke can still reach it.
     */
    private val rememberSession = rememberSession1

    suspend fun invoke() {
        viewModel.accountRepository.hadiRegister(request = request).collect(TokenResponseCollector(viewModel, rememberSession))
    }
}
