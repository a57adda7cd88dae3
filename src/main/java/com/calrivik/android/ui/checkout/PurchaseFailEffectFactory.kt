/*
 * Copies a purchase failure's title and message into a two-argument ShowFail effect.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.PurchaseUseCase

internal class PurchaseFailEffectFactory(
    private val failState: PurchaseUseCase.PurchaseState.Fail
) : () -> CheckoutEffect.ShowFail {
    override fun invoke(): CheckoutEffect.ShowFail {
        return CheckoutEffect.ShowFail(failState.title, failState.message)
    }
}
