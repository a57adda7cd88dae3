/*
 * Handles a ShowError effect for the fragment. When shouldBack is set, it hands handler 100L and
 * action 0, which CampaignDetailFragmentAction maps to onBackClicked. Otherwise it retries loading
 * campaign items for the promotion id and does nothing when there is no id.
 */
package com.calrivik.android.ui.campaigndetail

import com.calrivik.android.common.extensions.handler

class ErrorEffectHandler(
    private val effect: CampaignDetailEffect,
    private val viewModel: CampaignDetailViewModel,
    private val fragment: CampaignDetailFragment
) : () -> Unit {
    override fun invoke() {
        if ((effect as CampaignDetailEffect.ShowError).shouldBack) {
            handler(100L, CampaignDetailFragmentAction(fragment, 0))
        } else {
            viewModel.state.value.promotion?.id?.let {
                fragment.viewModel.getCampaignItems(
                    it
                )
            }
        }
    }

}
