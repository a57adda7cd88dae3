/*
 * Derives the screen state for an Error result by checking whether the throwable's string form
 * mentions VALIDATION, and sets both TC error flags from that check.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

import com.calrivik.android.domain.usecase.superapp.UpsertIdentityInfoForInsuranceUseCase.UpsertIdentityInfoForInsuranceState

internal class ValidationErrorStateReducer(
    private val error: UpsertIdentityInfoForInsuranceState.Error,
) : (OnlineCheckoutInsuranceScreenViewState) -> OnlineCheckoutInsuranceScreenViewState {
    override fun invoke(
        state: OnlineCheckoutInsuranceScreenViewState,
    ): OnlineCheckoutInsuranceScreenViewState {
        // A null throwable gives false, and a match anywhere in the text counts, so "VALIDATION
        // failed" sets both flags true.
        val containsValidation = error.throwable?.toString()?.contains("VALIDATION") ?: false
        return state.copy(
            false,
            showFailTc = containsValidation,
            tcknHasError = error.throwable?.toString()?.contains("VALIDATION") ?: false,
        )
    }
}
