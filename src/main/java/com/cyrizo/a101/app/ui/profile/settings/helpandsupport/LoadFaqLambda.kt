/*
 * Fetches and collects the FAQ into view-model state only when no items have been loaded yet.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport

import android.content.Context

internal suspend fun HelpAndSupportViewModel.loadFaq(
    context: Context,
    searchQuery: String?
) {
    if (currentState.allSSSItems.isEmpty()) {
        faqRepository.fetchFaq().collect(HelpAndSupportStateCollector(this, context, searchQuery))
    }
}
