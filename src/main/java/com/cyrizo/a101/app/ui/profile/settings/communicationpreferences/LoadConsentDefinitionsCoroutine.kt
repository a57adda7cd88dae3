/*
 * Suspends while a new ConsentDefinitionCollector applies each state from the repository's consent
 * flow.
 */
package com.cyrizo.a101.app.ui.profile.settings.communicationpreferences

internal suspend fun CommunicationPreferencesViewModel.loadConsentDefinitions() {
    accountRepository.getUserConsentDefinition()
        .collect(ConsentDefinitionCollector(this))
}
