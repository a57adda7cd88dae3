package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.data.model.home.SaveCustomerConsentDefinitionsRequest

/**
 * Wraps the current `contractApprovedList` in a
 * [SaveCustomerConsentDefinitionsRequest] and routes the response through
 * [ResponseStateCollector].
 */
internal suspend fun HomeViewModel.saveConsentDefinitionsAction() {
    // The list is read once, before the call, and is sent as it is, even when empty.
    val list = currentState.contractApprovedList
    accountRepository.saveUserConsentDefinitions(SaveCustomerConsentDefinitionsRequest(customerConsentDefinitions = list)).collect(ResponseStateCollector(this, 2))
}
