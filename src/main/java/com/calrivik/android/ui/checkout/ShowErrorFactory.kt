/*
 * Wraps the throwable from an information-form error state in a ShowError effect; the throwable is
 * read each time the factory runs.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.GetInformationFormUseCase.GetInformationFormState

internal class ShowErrorFactory(
    private val errorState: GetInformationFormState.ErrorState
) : () -> CheckoutEffect.ShowError {
    override fun invoke(): CheckoutEffect.ShowError {
        return CheckoutEffect.ShowError(errorState.throwable)
    }
}
