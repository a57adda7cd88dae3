/*
 * Maps a successful 3D transaction validation state to a PaymentFinished effect, passing on only
 * the state's token.
 */
package com.calrivik.android.ui.compose.online.masterpass

import com.calrivik.android.domain.usecase.ValidateTransaction3DUseCase

internal class SuccessPaymentEffectFactory(
    private val successState: ValidateTransaction3DUseCase.ValidateTransaction3DState.Success,
) :
    () -> MasterPassBrowserEffect {
    override fun invoke(): MasterPassBrowserEffect {
        return MasterPassBrowserEffect.PaymentFinished(successState.token)
    }
}
