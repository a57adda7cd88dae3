/*
 * Fetches the account and hands every emitted response to AccountResponseCollector.
 */
package com.cyrizo.a101.app.ui.splash

internal class AccountLoadCoroutine(private val viewModel: SplashViewModel) {
    suspend fun invoke() {
        viewModel.accountRepository.getAccount().collect(AccountResponseCollector(viewModel))
    }
}
