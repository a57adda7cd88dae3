/*
 * Receives list-screen effects one at a time and calls the navigate-back callback only when the
 * effect equals Back.
 */
package com.calrivik.android.ui.compose.online.campaign.list

import kotlinx.coroutines.flow.FlowCollector

internal class CampaignListBackCollector(private val onNavigateBack: () -> Unit) :
    FlowCollector<CampaignListEffect> {
    override suspend fun emit(value: CampaignListEffect) {
        if (value == CampaignListEffect.Back) {
            onNavigateBack()
        }
    }
}
