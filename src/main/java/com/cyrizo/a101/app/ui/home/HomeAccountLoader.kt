/*
 * Collects the repository's account flow, handing each emission to an AccountStateCollector built
 * on the view model.
 */
package com.cyrizo.a101.app.ui.home

class HomeAccountLoader(
    private val viewModel: HomeViewModel,
) {

    suspend fun load() {
        viewModel.accountRepository.getAccount().collect(AccountStateCollector(viewModel))
    }
}
