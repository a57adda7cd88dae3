/*
 * Body run for each resumed period. It collects fragment.viewModel's effect flow into a new
 * CampaignDetailEffectCollector until repeatOnLifecycle cancels it.
 */
package com.calrivik.android.ui.campaigndetail

import kotlinx.coroutines.CoroutineScope

class CollectEffectsSuspendLambda(
    private val fragment: CampaignDetailFragment,
    private val viewModel: CampaignDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.effect.collect(CampaignDetailEffectCollector(fragment, viewModel))
    }
}
