/*
 * Builds a NavigateToInsurance effect from the view model's current identity info, read at call
 * time; a missing tckn, birth date or tax number becomes an empty string.
 */
package com.calrivik.android.ui.compose.online.checkout

internal class InsuranceEffectFactory(
    private val viewModel: OnlineCheckoutViewModel
) : Function0<OnlineCheckoutEffect.NavigateToInsurance> {
    override fun invoke(): OnlineCheckoutEffect.NavigateToInsurance {
        return OnlineCheckoutEffect.NavigateToInsurance(
            viewModel.currentState.identityInfoForInsurance?.tckn
                ?: "",
            viewModel.currentState.identityInfoForInsurance?.birthDate
                ?: "",
            viewModel.currentState.identityInfoForInsurance?.taxNo
                ?: ""
        )
    }
}
