package com.calrivik.android.ui.campaigns

import kotlinx.coroutines.CoroutineScope

// Collects the view model's effects and hands each one to the fragment's collector.
class EffectCollectionBlock(private val fragment: CampaignsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the effect flow completes or the calling coroutine is cancelled.
        fragment.viewModel.effect.collect(CampaignsEffectCollector(fragment))
    }
}
