/*
 * Copies an information-form failure's title and message into ShowFail. It uses the two-argument
 * form, unlike MasterPassTokenFailEffectFactory, which also passes true.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.GetInformationFormUseCase.GetInformationFormState

internal class InformationFailEffectFactory(
    private val failState: GetInformationFormState.FailState
) : () -> CheckoutEffect.ShowFail {
    override fun invoke(): CheckoutEffect.ShowFail {
        return CheckoutEffect.ShowFail(failState.title, failState.message)
    }
}
