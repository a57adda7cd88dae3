/*
 * Maps each 3D validation state to a browser effect by passing the matching factory to the view
 * model's setEffect.
 */
package com.calrivik.android.ui.masterpassbrowser

import com.calrivik.android.domain.usecase.ValidateTransaction3DUseCase

// Collects each 3D validation state and turns it into the matching browser effect.
internal class ValidationResultCollector(
  private val viewModel: MasterPassBrowserViewModel,
) : suspend (ValidateTransaction3DUseCase.ValidateTransaction3DState) -> Unit {
  override suspend fun invoke(state: ValidateTransaction3DUseCase.ValidateTransaction3DState) {
    if (state is ValidateTransaction3DUseCase.ValidateTransaction3DState.Fail) {
      viewModel.setEffect(MasterPassFailEffectFactory(state))
    } else if (state is ValidateTransaction3DUseCase.ValidateTransaction3DState.Success) {
      viewModel.setEffect(MasterPassSuccessEffectFactory(state))
    }
  }
}
