/*
 * Turns a token-fetch Error state into a zero-argument function that produces a checkout ShowError
 * effect carrying the state's throwable.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.GetMasterPassTokenUseCase
import com.calrivik.android.ui.base.Effect

internal class CheckoutErrorEffect(
	private val error: GetMasterPassTokenUseCase.GetMasterPassTokenState.Error
) : () -> CheckoutEffect {

	override fun invoke() = error.run {
		CheckoutEffect.ShowError(throwable, true)
	}

}
