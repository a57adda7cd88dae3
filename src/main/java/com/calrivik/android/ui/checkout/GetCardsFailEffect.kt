/*
 * Captures a card-fetch Fail and, when invoked, produces a ShowFail effect with that failure's
 * title and message.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.GetCardsUseCase

internal class GetCardsFailEffect(private val failState: GetCardsUseCase.GetCardsState.Fail) : () -> CheckoutEffect {
    override fun invoke(): CheckoutEffect {
        return CheckoutEffect.ShowFail(failState.title, failState.message)

    }
}
