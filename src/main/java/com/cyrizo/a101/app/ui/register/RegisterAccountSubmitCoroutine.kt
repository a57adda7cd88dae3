/*
 * Works as a suspend function value that sends the registration form to the account repository.
 * Each state of the response flow is passed to RegisterAccountStateCollector.
 */
package com.cyrizo.a101.app.ui.register

import com.cyrizo.a101.app.data.model.AccountRequest
import kotlinx.coroutines.CoroutineScope

class RegisterAccountSubmitCoroutine(
    private val viewModel: RegisterCompleteViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every field is read from uiState.value when the coroutine runs, so the request holds the
        // form as it is at that moment. Two positions are always sent as null.
        viewModel.accountRepository.putAccount(
            AccountRequest(
                viewModel.uiState.value.name,
                viewModel.uiState.value.surname,
                null,
                viewModel.uiState.value.gender,
                null,
                viewModel.uiState.value.approveSmsPermission,
                viewModel.uiState.value.approveEmailPermission,
                viewModel.uiState.value.approveCallPermission,
                viewModel.uiState.value.approveMembershipPermission,
                viewModel.uiState.value.approveTomPermission
            )
        ).collect(RegisterAccountStateCollector(viewModel))
    }
}
