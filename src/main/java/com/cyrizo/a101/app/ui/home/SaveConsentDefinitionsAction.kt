package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.data.model.home.SaveCustomerConsentDefinitionsRequest

/**
 * Wraps the current `contractApprovedList` in a
 * [SaveCustomerConsentDefinitionsRequest] and routes the response through
 * [HomeStateCollector].
 */
internal suspend fun HomeViewModel.saveConsentDefinitionsAction() {
    // The list is read once, before the call, and is sent as it is, even when empty.
    val list = currentState.contractApprovedList
    accountRepository.saveUserConsentDefinitions(SaveCustomerConsentDefinitionsRequest(consentList = list)).collect(HomeStateCollector(this, 2))
}
