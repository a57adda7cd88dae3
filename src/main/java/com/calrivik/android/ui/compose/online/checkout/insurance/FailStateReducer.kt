/*
 * Turns a Fail result from the identity upsert into a new screen state that carries the failure's
 * title and message as a FriendlyMessage and sets the TC flags.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.UpsertIdentityInfoForInsuranceUseCase.UpsertIdentityInfoForInsuranceState

internal class FailStateReducer(
    private val failure: UpsertIdentityInfoForInsuranceState.Fail,
) : (OnlineCheckoutInsuranceScreenViewState) -> OnlineCheckoutInsuranceScreenViewState {
    override fun invoke(
        state: OnlineCheckoutInsuranceScreenViewState,
    ): OnlineCheckoutInsuranceScreenViewState {
        val friendlyMessage = FriendlyMessage(
            failure.title,
            failure.message,
        )
        return state.copy(
            false,
            showFailTc = failure.code == "8666" || failure.code == "VALIDATION",
            tcknHasError = failure.code == "8666" || failure.code == "VALIDATION",
            friendlyMessage = friendlyMessage,
        )
    }
}
