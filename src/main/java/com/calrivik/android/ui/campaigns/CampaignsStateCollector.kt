/*
 * Renders each campaigns state into the fragment's compose view and loading indicator. It then
 * consumes a campaign id left pending in Session by opening the matching promotion.
 */
package com.calrivik.android.ui.campaigns

import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.compose.extensions.applyComposeView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CampaignsStateCollector(
    private val fragment: CampaignsFragment,
    scope: CoroutineScope
) : FlowCollector<CampaignsState> {

    override suspend fun emit(value: CampaignsState) {
        val state: CampaignsState = value
        val error: Boolean? = state.isFail
        // The compose content is reapplied on every emission with the latest state and error flag.
        fragment.binding.campaignComposeView.applyComposeView(content = {
            CampaignsFragmentStateContent(error, state, fragment)
        })
        fragment.setLoadingState(state.isLoading)
        // This runs only once isFail has been set to true or false, the list is non-empty and an
        // id is pending. For example, a pending id "7" that matches the second promotion opens
        // that promotion.
        if (error != null && !state.list.isNullOrEmpty() && !Session.campaignId.isNullOrEmpty()) {
            var targetPromotion: Promotion? = null
            val iterator = state.list.iterator()
            // The loop stops at the first promotion whose id matches.
            while (true) {
                if (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next.id == Session.campaignId) {
                        targetPromotion = next
                        break
                    }
                } else {
                    break
                }
            }
            // The id is cleared even when nothing matched, so later states never retry it.
            Session.campaignId = null
            targetPromotion?.let(fragment::onCampaignClicked)
        }
    }
}
