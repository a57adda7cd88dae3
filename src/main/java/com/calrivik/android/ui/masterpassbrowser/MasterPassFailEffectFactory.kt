/*
 * Builds the browser Fail effect from a failed 3D validation state by copying its title and
 * message, for use as a setEffect builder.
 */
package com.calrivik.android.ui.masterpassbrowser

import com.calrivik.android.domain.usecase.ValidateTransaction3DUseCase

internal class MasterPassFailEffectFactory(
  private val state: ValidateTransaction3DUseCase.ValidateTransaction3DState.Fail,
) : () -> MasterPassBrowserEffect.Fail {
  override fun invoke(): MasterPassBrowserEffect.Fail = MasterPassBrowserEffect.Fail(state.title, state.message)
}
