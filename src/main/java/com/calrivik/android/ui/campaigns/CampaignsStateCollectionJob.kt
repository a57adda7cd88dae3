/*
 * Suspends while collecting the fragment's view-model state flow, sending every emission to a new
 * CampaignsStateCollector.
 */
package com.calrivik.android.ui.campaigns

import kotlinx.coroutines.CoroutineScope

class CampaignsStateCollectionJob(
    private val fragment: CampaignsFragment
) {
    suspend fun collect(scope: CoroutineScope) {
        fragment.viewModel.state.collect(CampaignsStateCollector(fragment, scope))
    }
}
