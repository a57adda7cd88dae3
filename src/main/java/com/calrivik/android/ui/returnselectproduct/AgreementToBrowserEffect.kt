/*
 * Turns a loaded agreement policy state into an in-app browser effect that carries the url and the
 * policy text.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

class AgreementToBrowserEffect(
    private val url: String,
    private val state: GetAgreementPolicyUseCase.GetAgreementPolicyState,
) : Function0<ReturnSelectProductEffect> {

    override fun invoke(): ReturnSelectProductEffect {
        // Any state other than Success makes this cast throw ClassCastException, and a null policy
        // or null content gives an empty string.
        val content = (state as GetAgreementPolicyUseCase.GetAgreementPolicyState.Success).agreementPolicy?.content ?: ""
        return ReturnSelectProductEffect.GoToInAppBrowser(url, content)
    }
}
