package com.cyrizo.a101.app.ui.home.fragments.campaigns

import com.cyrizo.a101.app.ui.common.PlusScreenStateCollector

internal class FragmentUiStateCollector(
    private val fragment: A101PlusCampaignsFragment,
) {

    suspend fun execute() {
        // Suspends for as long as the home state flow keeps emitting.
        fragment.homeViewModel.uiState.collect(PlusScreenStateCollector(fragment, 14))
    }
}
