/*
 * Asks the account repository about a deleted-account popup only when the user is logged in and no
 * popup decision is stored yet, and feeds each result to MainStateCollector.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

internal class DeletedAccountPopupCoroutine(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        if (viewModel.currentState.isLogin && viewModel.currentState.showDeletingPopup == null) {
            viewModel.accountRepository.checkPopupForDeletedAccount().collect(MainStateCollector(viewModel))
        }
    }
}
