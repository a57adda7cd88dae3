/*
 * Routes a deep link route to a home-screen destination. handle first marks the deep link as
 * consumed in state, then has the view model's use case resolve the route into a pair whose first
 * part is a page key and whose second part holds named string arguments, and branches on that key.
 * Most branches check currentState.isLogin: logged-in users reach the target, while guests are
 * sent to the profile tab or the campaigns screen. Some targets only write ids or flipped flags
 * into state for the screen to act on, and keys with no branch do nothing.
 */
package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.remote.service.Session

class HomeDeepLinkHandler(val viewModel: HomeViewModel, val route: String) {

    suspend fun handle() {
        // Set before the route is resolved, so the link counts as consumed even when no branch
        // matches the key.
        viewModel.setState { copy(isDeeplinkConsume = true) }
        val notePage = viewModel.getHandleDeeplinkUseCase.invoke(route)
        when (notePage.first) {
            "ALL_TRANSACTIONS",
            "ONEMONTH_TRANSACTIONS" -> {
                // In the super app environment the history tab opens for guests too; outside it,
                // only logged-in users get the history screen.
                if (Session.current.isSuperAppEnvironment) {
                    viewModel.setEvent(HomeUIEvents.NavigateToBottomNavigation(R.id.transactionHistoryFragment))
                } else {
                    if (viewModel.currentState.isLogin)
                        viewModel.setEvent(HomeUIEvents.NavigateToTransactionHistory(false))
                    else
                        viewModel.setEvent(HomeUIEvents.NavigateToBottomNavigation(R.id.profileFragment))
                }
            }
            "CASCADE_CAMPAIGN_DETAIL" -> {
                if (viewModel.currentState.isLogin)
                    // The flag is flipped, not set to true, so two such links in a row bring it
                    // back to its earlier value.
                    viewModel.setState { copy(appOpenedWithStepCampaignDetailDeeplink = !appOpenedWithStepCampaignDetailDeeplink) }
                else
                    viewModel.navigateToCampaigns()
            }
            "SETTINGS" -> {
                // Every user is sent to the profile tab first; logged-in users then also get the
                // settings event, in that order.
                viewModel.setEvent(HomeUIEvents.NavigateToBottomNavigation(R.id.profileFragment))

                if (viewModel.currentState.isLogin)
                    viewModel.setEvent(HomeUIEvents.NavigateToSettings)
            }

            "QRCODE" -> {
                viewModel.setEvent(HomeUIEvents.NavigateToBottomNavigation(R.id.qrCodeFragment))
            }
            "STORES" -> {
                viewModel.navigateToMarkets()
            }
            "SURVEY" -> {
                if (viewModel.currentState.isLogin)
                    viewModel.setEvent(HomeUIEvents.NavigateToSurvey)
                else
                    viewModel.setEvent(HomeUIEvents.NavigateToBottomNavigation(R.id.profileFragment))
            }
            "GLAD_PLUS" -> {
                if (viewModel.currentState.isLogin)
                    viewModel.navigateToPlusFragment()
                else
                    viewModel.setEvent(HomeUIEvents.NavigateToBottomNavigation(R.id.profileFragment))
            }
            "FAQ" -> {
                if (viewModel.currentState.isLogin) {
                    // A missing category id becomes an empty string, and that empty id is still
                    // sent.
                    val faqCategoryId = notePage.second.getString("faq_category_id") ?: ""
                    viewModel.setEvent(HomeUIEvents.NavigateToFaq(faqCategoryId))
                } else
                    viewModel.setEvent(HomeUIEvents.NavigateToBottomNavigation(R.id.profileFragment))
            }
            "PRODUCT_DETAIL" -> {
                if (viewModel.currentState.isLogin) {
                    // The home tab opens even when the link has no product_id; the id is written
                    // to state only when present.
                    viewModel.setEvent(HomeUIEvents.NavigateToBottomNavigation(R.id.plus_home_fragment))
                    notePage.second.getString("product_id")?.let { productNumber ->
                        viewModel.setState { copy(deepLinkForProductDetail = productNumber) }
                    }
                } else
                    viewModel.navigateToCampaigns()
            }
            "STORY" -> {
                // Every user goes to campaigns, but only a logged-in user's story id is stored for
                // the screen.
                viewModel.navigateToCampaigns()
                if (viewModel.currentState.isLogin) {
                    notePage.second.getString("id")?.let { storyId ->
                        viewModel.setState { copy(deepLinkForStory = storyId) }
                    }
                }
            }
            "HOMEPAGE" -> {
                viewModel.setEvent(HomeUIEvents.NavigateToBottomNavigation(R.id.plus_home_fragment))
            }
            "COUPON_DETAIL" -> {
            }
            "PRODUCT" -> viewModel.navigateToMepProductList()
            "PROFILE" -> viewModel.setEvent(HomeUIEvents.NavigateToBottomNavigation(R.id.profileFragment))
            "COMMUNICATIONS_PREFERENCES" ->
                if (viewModel.currentState.isLogin)
                    viewModel.setEvent(HomeUIEvents.NavigateToCommunicationPreferences)
                else viewModel.setEvent(HomeUIEvents.NavigateToBottomNavigation(R.id.profileFragment))
            "COMETODAY_DETAIL" -> {
                if (viewModel.currentState.isLogin)
                    // Flipped like the step campaign flag, so repeated links alternate its value.
                    viewModel.setState { copy(deepLinkForComeTodayCampaign = !deepLinkForComeTodayCampaign) }
                else
                    viewModel.navigateToCampaigns()
            }
            "OURHISTORY" -> {
                if (viewModel.currentState.isLogin)
                    viewModel.setEvent(HomeUIEvents.NavigateToOurStory)
                else
                    viewModel.setEvent(HomeUIEvents.NavigateToBottomNavigation(R.id.profileFragment))
            }
            "GENERAL_CAMPAIGNS" -> viewModel.navigateToCampaigns()
            "CUSTOMER_CAMPAIGNS" -> viewModel.navigateToCampaigns()
            "CAMPAIGN_DETAIL" ->
                if (viewModel.currentState.isLogin) {
                    // The home tab opens first; the campaign is fetched only when campaign_id is
                    // present.
                    viewModel.setEvent(HomeUIEvents.NavigateToBottomNavigation(R.id.plus_home_fragment))
                    notePage.second.getString("campaign_id")?.let { openCampaignId ->
                        viewModel.getCampaign(openCampaignId)
                    }
                } else
                    viewModel.navigateToCampaigns()
        }
    }
}
