/*
 * Handles each 3D transaction validation state from a flow and turns the two terminal outcomes
 * into view-model effects. Fail leads to navigating back with the failure message, and Success
 * leads to finishing the payment with its token.
 */
package com.calrivik.android.ui.compose.online.masterpass

import com.calrivik.android.domain.usecase.ValidateTransaction3DUseCase
import timber.log.Timber

internal class ValidateTransaction3DCollector(
    private val viewModel: MasterPassBrowserViewModel,
) {

    suspend operator fun invoke(validationState: ValidateTransaction3DUseCase.ValidateTransaction3DState) {
        // Only Fail and Success are handled. Any other state subtype produces neither a log line
        // nor an effect. setEffect receives a factory, not a built effect.
        if (validationState is ValidateTransaction3DUseCase.ValidateTransaction3DState.Fail) {
            Timber.tag("online_checkout").i("ValidateTransaction3DState.Fail")
            viewModel.setEffect(FailNavigationEffectFactory(validationState))
        } else if (validationState is ValidateTransaction3DUseCase.ValidateTransaction3DState.Success) {
            Timber.tag("online_checkout").i("ValidateTransaction3DState Success")
            viewModel.setEffect(SuccessPaymentEffectFactory(validationState))
        }
    }
}
