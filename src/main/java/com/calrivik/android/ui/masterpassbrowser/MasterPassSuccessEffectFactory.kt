/*
 * Builds the PaymentFinished browser effect from a successful 3D validation state, keeping only
 * its token, for use as a setEffect builder.
 */
package com.calrivik.android.ui.masterpassbrowser

import com.calrivik.android.domain.usecase.ValidateTransaction3DUseCase

internal class MasterPassSuccessEffectFactory(
  private val state: ValidateTransaction3DUseCase.ValidateTransaction3DState.Success,
) : () -> MasterPassBrowserEffect.PaymentFinished {
  override fun invoke(): MasterPassBrowserEffect.PaymentFinished =
    MasterPassBrowserEffect.PaymentFinished(state.token)
}
