/*
 * Builds a deferred effect that opens the in-app browser with the agreement policy's content; a
 * missing policy or missing content becomes an empty string.
 */
package com.calrivik.android.ui.communicationpreferences

import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

/**
 * The state is cast to Success only when the returned lambda runs, so any other state fails at
 * that point.
 */
internal fun agreementBrowserEffectFactory(
    agreementState: GetAgreementPolicyUseCase.GetAgreementPolicyState
): () -> CommunicationPreferencesEffect = {
    val agreementPolicy: AgreementPolicy? =
        (agreementState as GetAgreementPolicyUseCase.GetAgreementPolicyState.Success).agreementPolicy
    CommunicationPreferencesEffect.GoToInAppBrowser(
        agreementPolicy?.content.orEmpty()
    )
}
