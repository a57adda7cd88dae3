/*
 * Turns a MasterPass token failure into a ShowFail effect with its title, its message and a third
 * argument of true, which the other failure factories leave out.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.GetMasterPassTokenUseCase

internal class MasterPassTokenFailEffectFactory(
    private val failState: GetMasterPassTokenUseCase.GetMasterPassTokenState.Fail
) : () -> CheckoutEffect.ShowFail {
    override fun invoke(): CheckoutEffect.ShowFail {
        return CheckoutEffect.ShowFail(failState.title, failState.message, true)
    }
}
