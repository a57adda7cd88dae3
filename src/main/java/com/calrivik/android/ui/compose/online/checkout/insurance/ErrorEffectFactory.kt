/*
 * Turns an Error result from the identity upsert into a ShowError effect carrying its throwable,
 * which UpsertResultCollector sends before ValidationErrorStateReducer's state update.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

import com.calrivik.android.domain.usecase.superapp.UpsertIdentityInfoForInsuranceUseCase.UpsertIdentityInfoForInsuranceState

internal class ErrorEffectFactory(
    private val error: UpsertIdentityInfoForInsuranceState.Error,
) : () -> OnlineCheckoutInsuranceScreenEffect {
    override fun invoke(): OnlineCheckoutInsuranceScreenEffect {
        return OnlineCheckoutInsuranceScreenEffect.ShowError(
            error.throwable,
            true,
        )
    }
}
