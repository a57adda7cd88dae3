/*
 * Posts one consent request and collects its results with a collector that holds the sent type and
 * approval, so success updates just that entry.
 */
package com.cyrizo.a101.app.ui.profile.settings.communicationpreferences

import com.cyrizo.a101.app.data.model.ConsentDefinitionRequest
import com.cyrizo.a101.app.utils.ConsentType

internal suspend fun CommunicationPreferencesViewModel.postConsentDefinition(
    consentDefinitionRequest: ConsentDefinitionRequest,
    consentType: ConsentType,
    approved: Boolean
) {
    this.accountRepository.postUserConsentDefinition(
        consentDefinitionRequest
    ).collect(PostConsentResultCollector(this, consentType, approved))
}
