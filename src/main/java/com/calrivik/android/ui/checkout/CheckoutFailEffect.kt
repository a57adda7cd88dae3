/*
 * Turns a purchase Fail state into a zero-argument function that returns a checkout failure
 * effect.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.RegisterAndPurchaseUseCase
import com.calrivik.android.ui.base.Effect

internal class CheckoutFailEffect(
	private val fail: RegisterAndPurchaseUseCase.RegisterAndPurchaseState.Fail
) : () -> Effect {

	/**
	 * The title and message are copied from the Fail state unchanged.
	 */
	override fun invoke() = fail.run {
		CheckoutEffect.ShowFail(
			title = title,
			message = message
		)
	}

}
