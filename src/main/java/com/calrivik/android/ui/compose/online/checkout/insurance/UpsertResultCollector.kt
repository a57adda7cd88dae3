/*
 * Routes each identity upsert result to the view model. Error sets a ShowError effect and a
 * validation-based state, Fail sets FailStateReducer's state, and Success with a response records
 * success before sending Back.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

import com.calrivik.android.domain.usecase.superapp.UpsertIdentityInfoForInsuranceUseCase.UpsertIdentityInfoForInsuranceState

internal class UpsertResultCollector(
    private val viewModel: OnlineCheckoutInsuranceViewModel
) {

    suspend operator fun invoke(result: UpsertIdentityInfoForInsuranceState) {
        if (result is UpsertIdentityInfoForInsuranceState.Error) {
            viewModel.setEffect(ErrorEffectFactory(result))
            viewModel.setState(ValidationErrorStateReducer(result))
        } else if (result is UpsertIdentityInfoForInsuranceState.Fail) {
            viewModel.setState(FailStateReducer(result))
        } else {
            // Results of any other kind leave both state and effects untouched.
            if (result !is UpsertIdentityInfoForInsuranceState.Success) {
                return
            }
            val response = result.response
            // A Success with a null response also changes nothing. A missing message is stored as
            // an empty string.
            if (response != null) {
                viewModel.setState {
                    copy(loading = false, upsertIdentitySuccess = true, upsertIdentitySuccessMessage = response.message.orEmpty())
                }
                viewModel.setEffect(BackEffectProvider.backInstance)
            }
        }
    }
}
