/*
 * Routes each campaign detail effect to its handler. Back, list navigation and deep link go to the
 * supplied callbacks, while Share opens the context's share action with the URL the view model
 * built.
 */
package com.calrivik.android.ui.compose.online.campaign.detail

import android.content.Context
import com.calrivik.android.common.extensions.share
import kotlinx.coroutines.flow.FlowCollector

internal class CampaignEffectCollector(
    private val onBack: () -> Unit,
    private val onNavigateToList: (String) -> Unit,
    private val context: Context,
    private val onDeepLink: (String) -> Unit,
) : FlowCollector<CampaignDetailEffect> {
    override suspend fun emit(effect: CampaignDetailEffect) {
        when (effect) {
            CampaignDetailEffect.Back -> onBack()
            is CampaignDetailEffect.NavigateToList -> onNavigateToList(effect.campaignDetail)
            is CampaignDetailEffect.Share -> context.share(effect.url)
            is CampaignDetailEffect.NavigateToDeepLink -> onDeepLink(effect.deepLinkUrl)
        }
    }
}
