/*
 * Builds an in-app browser effect for the URL with the agreement policy content. The state must be
 * Success or the cast throws, and a null policy gives null content.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

class GoToBrowserEffect(
    private val url: String,
    private val state: GetAgreementPolicyUseCase.GetAgreementPolicyState
) : () -> CheckoutEffect {

    override fun invoke(): CheckoutEffect {
        val policy = (state as GetAgreementPolicyUseCase.GetAgreementPolicyState.Success).agreementPolicy
        return CheckoutEffect.GoToInAppBrowser(url, policy?.content)
    }
}
