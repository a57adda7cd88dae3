/*
 * Collects the view model's effect flow, passing each effect to a CampaignListBackCollector built
 * with navigateBack.
 */
package com.calrivik.android.ui.compose.online.campaign.list

internal suspend fun CampaignListViewModel.collectCampaignListEffects(
    navigateBack: () -> Unit
) {
    effect.collect(CampaignListBackCollector(navigateBack))
}
