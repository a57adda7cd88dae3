/*
 * Suspends while collecting the view model's effect flow, handing each effect to
 * OnlineCampaignsEffectCollector with the given callbacks.
 */
package com.calrivik.android.ui.compose.online.campaign

class EffectCollector constructor(
    private val viewModel: OnlineCampaignsViewModel,
    private val onEvent: (String) -> Unit,
    private val onComplete: () -> Unit
) {
    suspend fun collectEffects() = viewModel.effect.collect(OnlineCampaignsEffectCollector(onEvent, onComplete))
}
