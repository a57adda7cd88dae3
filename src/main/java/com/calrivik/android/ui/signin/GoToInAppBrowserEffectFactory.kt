/*
 * Turns an agreement policy state into an in-app browser effect that carries the policy's title
 * and content.
 */
package com.calrivik.android.ui.signin

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

 class GoToInAppBrowserEffectFactory(private val state: GetAgreementPolicyUseCase.GetAgreementPolicyState) : () -> SignInEffect {

    override fun invoke(): SignInEffect {
        // The state must be Success, or the cast throws; a missing policy, title or content
        // becomes an empty string.
        with(state as GetAgreementPolicyUseCase.GetAgreementPolicyState.Success) {
            return SignInEffect.GoToInAppBrowser(
                agreementPolicy?.title ?: "",
                agreementPolicy?.content ?: ""
            )
        }
    }
}
