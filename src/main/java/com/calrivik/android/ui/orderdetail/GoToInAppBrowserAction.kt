/*
 * Builds the in-app browser effect by pairing a URL with the content of an agreement policy
 * result.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

internal class GoToInAppBrowserAction(
    private val url: String,
    private val state: GetAgreementPolicyUseCase.GetAgreementPolicyState
) : () -> OrderDetailEffect.GoToInAppBrowser {

    override fun invoke(): OrderDetailEffect.GoToInAppBrowser {
        // Expects a Success state; any other state makes this cast throw.
        val agreementPolicyResponse = (state as GetAgreementPolicyUseCase.GetAgreementPolicyState.Success).agreementPolicy
        // A null policy or null content gives empty content.
        return OrderDetailEffect.GoToInAppBrowser(
            url,
            agreementPolicyResponse?.content ?: ""
        )
    }

}
