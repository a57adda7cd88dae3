/*
 * Turns each transaction validation result into checkout state and logs which branch ran: success
 * marks the account as linked and reloads the cards, failure and a wrong password each set state
 * built from the result, a 3D request sets the 3D-required state, and other results are ignored.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.ValidateTransactionUseCase

import timber.log.Timber

class ValidateTransactionResultCollector(
    private val viewModel: OnlineCheckoutViewModel,
) : suspend (ValidateTransactionUseCase.ValidateTransactionState) -> Unit {
    override suspend fun invoke(value: ValidateTransactionUseCase.ValidateTransactionState) {
        when (value) {
            is ValidateTransactionUseCase.ValidateTransactionState.Success -> {
                Timber.tag("online_checkout").i("validateTransaction -> account link success")
                // The linked state is set first, and only then are the cards fetched again.
                viewModel.setState(CheckoutCompletedState.accountLinked)
                viewModel.getCards()
            }
            is ValidateTransactionUseCase.ValidateTransactionState.Fail -> {
                Timber.tag("online_checkout").i("validateTransaction -> account link fail")
                viewModel.setState(ValidateFailureReducer(value))
            }
            ValidateTransactionUseCase.ValidateTransactionState.Required3D -> {
                Timber.tag("online_checkout").i("validateTransaction -> required 3d")
                viewModel.setState(Required3DState.required3D)
            }
            is ValidateTransactionUseCase.ValidateTransactionState.WrongPassword -> {
                Timber.tag("online_checkout").i("validateTransaction -> otp wrong password")
                viewModel.setState(WrongPasswordStateReducer(value))
            }
            else -> Unit
        }
    }
}
