/*
 * Wraps the account repository's login-count call as a suspending loader.
 */
package com.cyrizo.a101.app.ui.home

class UserLoginCountLoader(private val viewModel: HomeViewModel) {
    suspend fun load() =
        viewModel.accountRepository.getUserLoginCount()
}
