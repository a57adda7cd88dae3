/*
 * Wraps the account repository's consent-versions call as a suspending loader.
 */
package com.cyrizo.a101.app.ui.home

class UserConsentVersionsLoader(private val viewModel: HomeViewModel) {
    suspend fun load() =
        viewModel.accountRepository.getUserConsentVersions()
}
