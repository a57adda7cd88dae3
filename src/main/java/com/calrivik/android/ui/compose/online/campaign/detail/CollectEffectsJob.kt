/*
 * Collects the view model's effect flow and passes every effect to a CampaignEffectCollector built
 * from the screen's callbacks; run stays suspended for as long as collection lasts.
 */
package com.calrivik.android.ui.compose.online.campaign.detail

import android.content.Context

internal class CollectEffectsJob(
    private val viewModel: CampaignDetailViewModel,
    private val onBack: () -> Unit,
    private val onNavigateToList: (String) -> Unit,
    private val context: Context,
    private val onDeepLink: (String) -> Unit,
) {
    suspend fun run() {
        viewModel.effect.collect(CampaignEffectCollector(onBack, onNavigateToList, context, onDeepLink))
    }
}
