/*
 * Turns each one-shot effect from the campaigns view model into an action on the fragment. These
 * actions are handling back, opening a promotion's detail, switching root tabs, replaying a click
 * on a deeplinked promotion, showing an info message or opening a product list. Back is checked
 * first and returns early, and the other kinds are then tested in turn. ShowError and any
 * unmatched effect do nothing. Each tab branch requires the fragment's grandparent to be the
 * RootFragment, because the cast throws otherwise.
 */
package com.calrivik.android.ui.campaigns

import android.net.Uri

import androidx.navigation.fragment.findNavController

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.common.util.A101CampaignDeeplinkProvider
import com.calrivik.android.ui.root.RootFragment

import kotlinx.coroutines.flow.FlowCollector

internal class CampaignsEffectCollector(
    private val fragment: CampaignsFragment
) : FlowCollector<CampaignsEffect> {
    override suspend fun emit(value: CampaignsEffect) {
        val effect = value
        if (effect == CampaignsEffect.Back) {
            fragment.onBackClicked()
            return
        }
        if (effect is CampaignsEffect.GoToCampaignDetail) {
            // Navigation happens only when the effect carries a promotion, and navigateSafe is
            // used instead of a plain navigate call.
            if (effect.promotion.isNotNull()) {
                fragment.findNavController().navigateSafe(
                    CampaignsFragmentDirections.campaignsToCampaingDetail(
                        effect.promotion
                    )
                )
            }
        } else if (effect == CampaignsEffect.GoToHome) {
            val navHostFragment = fragment.requireParentFragment().requireParentFragment() as RootFragment
            // Selects tab index 0 on the root fragment instead of navigating inside this graph.
            navHostFragment.clickTab(0)
        } else if (effect is CampaignsEffect.Deeplink) {
            if (effect.promotionId.isNotNull()) {
                // Looks up the id only among promotions the fragment already holds. If that list
                // is null or nothing matches, the effect is dropped silently.
                fragment.promotionList?.find {
                    it.id == effect.promotionId
                }?.let { promotion ->
                    fragment.onCampaignClicked(promotion)
                }
            }
        } else if (effect is CampaignsEffect.ShowError) {
            // ignore
        } else if (effect is CampaignsEffect.ShowFail) {
            fragment.showInfo(title = effect.title, desc = effect.message)
        } else if (effect is CampaignsEffect.GoToCampaignProductList) {

            // A null deeplink leaves pageName null, which sends control to the else branch. For
            // example, pageName=CAMPAIGN_DETAIL_PRODUCT_LIST&query=x takes the first branch with
            // query x and a null field and title.
            val deepLink = effect.deeplink?.let { Uri.parse(it) }
            val pageName = deepLink?.getQueryParameter("pageName")
            if (pageName != null && pageName.contains("CAMPAIGN_DETAIL_PRODUCT_LIST")) {

                fragment.requireParentFragment().requireParentFragment().run {
                    this as RootFragment
                    // The deeplink is non-null here, since pageName could only come from a parsed
                    // link. Each list argument is re-parsed from it, and the list opens in tab 3.
                    navigateTabAndDirection(
                        3,
                        CampaignsFragmentDirections.campaignsToCampaignProductList(
                            Uri.parse(effect.deeplink).getQueryParameter("query"),
                            Uri.parse(effect.deeplink).getQueryParameter("field"),
                            Uri.parse(effect.deeplink).getQueryParameter("title")
                        )
                    )
                }
            } else {
                // Any other link goes through A101CampaignDeeplinkProvider, and a null result
                // leaves all three list arguments null.
                val handleDeepLinkNavigation = A101CampaignDeeplinkProvider.handleDeepLinkNavigation(effect.deeplink)
                fragment.requireParentFragment().requireParentFragment().run {

                    this as RootFragment
                    navigateTabAndDirection(
                        3,
                        CampaignsFragmentDirections.campaignsToCampaignProductList(
                            handleDeepLinkNavigation?.let { Uri.parse(it).getQueryParameter("query") },
                            handleDeepLinkNavigation?.let { Uri.parse(it).getQueryParameter("field") },
                            handleDeepLinkNavigation?.let { Uri.parse(it).getQueryParameter("title") })
                    )
                }
            }

        }
    }
}
