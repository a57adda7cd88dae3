/*
 * Builds the dashboard's scrolling content from a DashboardViewState and sends every tap back as a
 * DashboardEvent through the callback it is given. There are two builders. The first adds a search
 * header and then one entry for each item in viewState.items. The second,
 * DashboardSectionsContent, lays out a fixed sequence of sections, and each section checks its own
 * condition in the state. If one source is null or empty, only that section is hidden and the rest
 * keep their order.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.android.domain.usecase.superapp.DashboardItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.ui.compose.dashboard.bottombar.getDashboardBottomBarNotchHeightDp

/**
 * Adds the sticky search bar first, then one entry per DashboardItem. Campaign items become a
 * pager and Collection items become a product row with 16dp vertical padding. Any other
 * DashboardItem kind still takes an entry but draws nothing.
 */
private fun LazyListScope.dashboardLazyColumnContent(
    viewState: DashboardViewState,
    onEvent: (DashboardEvent) -> Unit,
    sourceName: String
) {
    item { DashboardStickyHeaderSearchBar(onEvent) }
    items(viewState.items) { dashboardItem ->
        when (dashboardItem) {
            is DashboardItem.Campaign -> {
                // The tapped campaign's id and deeplink are passed on unchanged in
                // NavigateToCampaignDetail.
                DashboardCampaignPager(
                    campaignList = dashboardItem.list,
                    onCampaignClick = { id, deeplinkUrl -> onEvent(DashboardEvent.NavigateToCampaignDetail(id, deeplinkUrl)) }
                )
            }

            is DashboardItem.Collection -> {
                CampaignCollectionItem(
                    title = dashboardItem.title,
                    products = dashboardItem.products,
                    deeplinkUrl = dashboardItem.deeplinkUrl,
                    sourceName = sourceName,
                    onEvent = onEvent,
                    modifier = Modifier.padding(vertical = 16.dp)
                )
            }

            else -> {}
        }
    }
}

@Composable
internal fun DashboardSectionsContent(
    viewState: DashboardViewState,
    onAction: (DashboardEvent) -> Unit,
    title: String
) {
    // The bottom padding is 70dp only when the FastQR flag is exactly true. A null anywhere in
    // that chain, or false, falls back to the bottom bar notch height instead.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.ultra_light_gray)),
        contentPadding = PaddingValues(
            bottom = if (viewState.hadiDashboardProperties?.payload?.isFastQRActive == true) 70.dp else getDashboardBottomBarNotchHeightDp()
        ),
        content = remember(viewState, onAction, title) {
            {
                // The builder lambda is remembered with viewState, onAction and title as keys, so
                // it is rebuilt only when one of them changes. The search input is always the
                // first row.
                internalItem {
                    DashboardSearchInput(viewState.query, title, onAction)
                }
                viewState.bannerList?.let { bannerList ->
                    internalItem {
                        DashboardBanners(bannerList, viewState) { onAction(it) }
                    }
                }
                // Stamps are shown only when a club stamp exists and at least one stamp is
                // expiring.
                viewState.properties?.let { properties ->
                    if (properties.clubStamp != null && properties.getExpiringStamps.isNotEmpty()) {
                        internalItem {
                            DashboardStamps(
                                expirings = properties.getExpiringStamps,
                                clubStamp = properties.clubStamp,
                                onMarketClick = {
                                    if (viewState.campaignFreeGiftCardButtonVisibility && viewState.getVerifiedWallet) {
                                        // The gift card route is taken only when both the free
                                        // gift card button flag and the verified wallet flag are
                                        // true. If either is false, the tap goes out as
                                        // OnMarketClick.
                                        onAction(DashboardEvent.NavigateToFreeGiftCard)
                                    } else {
                                        onAction(DashboardEvent.OnMarketClick)
                                    }
                                }
                            )
                        }
                    }
                }
                // This shortcut needs both campaign visibility and campaign landing visibility to
                // be false. The daily advice shortcut further down uses the same pair of checks.
                if (viewState.campaignVisibility.not() && viewState.campaignLandingVisibility.not()) {
                    internalItem {
                        HadiPlusShortcut(
                            appVersionControlVo = viewState.appVersionControlVo,
                            hadiDashboardProperties = viewState.hadiDashboardProperties,
                            onClick = { onAction(DashboardEvent.NavigateToA101HadiPlus) },
                            onEvent = onAction
                        )
                    }
                }
                // Continued orders are shown only when the list is non-empty, and the list reaches
                // the section through a lambda.
                viewState.properties?.let { properties ->
                    if (properties.getContinuedOrders.isNotEmpty()) {
                        internalItem {
                            DashboardContinuedOrders(onAction = onAction) {
                                properties.getContinuedOrders
                            }
                        }
                    }
                }
                // Pagers are added only when the payload has campaigns and they report
                // multi-campaign content. The pager's own visibility follows campaignVisibility.
                viewState.hadiDashboardProperties?.payload?.campaigns?.let { campaigns ->
                    if (campaigns.hasMultiCampaignContent()) {
                        internalItem {
                            DashboardCampaignPagers(
                                campaignList = campaigns,
                                isVisible = viewState.campaignVisibility
                            ) {
                                onAction(DashboardEvent.OnEnrollCampaign(it))
                            }
                        }
                    }
                }
                // Adds one row per landing item, keyed by the item's id, and reports taps as
                // OnLandingClick.
                viewState.campaignLandingList?.let { campaignLandingList ->
                    internalItems(
                        items = campaignLandingList,
                        key = LandingDetailItem::id
                    ) { landingDetailItem ->
                        DashboardLandingPagers(
                            item = landingDetailItem,
                            isVisible = viewState.campaignVisibility
                        ) {
                            onAction(DashboardEvent.OnLandingClick(it))
                        }
                    }
                }
                // Populars are shown only when the list is non-empty.
                viewState.properties?.let { properties ->
                    if (properties.getPopulars.isNotEmpty()) {
                        internalItem {
                            DashboardPopulars(onAction = onAction) {
                                properties.getPopulars
                            }
                        }
                    }
                }
                // The online shortcut depends only on onlineVisibility.
                if (viewState.onlineVisibility) {
                    internalItem {
                        DashboardOnlineShortcut(onClick = { onAction(DashboardEvent.NavigateToOnline) })
                    }
                }
                viewState.properties?.let { properties ->
                    if (properties.campaigns.isNotEmpty()) {
                        // Adds one row per campaign, keyed by campaignId.
                        internalItems(
                            items = properties.campaigns,
                            key = { it.campaignId }
                        ) {
                            // A campaign with whiteLabel or priceDiffProduct set, or whose
                            // subtitle matches its title ignoring case (for example "Summer" and
                            // "SUMMER"), keeps its keyed row but draws nothing.
                            if (!it.whiteLabel && !it.priceDiffProduct && !it.subtitle.equals(
                                    it.title,
                                    ignoreCase = true
                                )
                            ) {
                                DashboardCampaignSection(it) { id ->
                                    onAction(DashboardEvent.OnCampaignClick(id))
                                }
                            }
                        }
                    }
                }
                // Discover campaigns are shown only when the list is non-empty.
                viewState.properties?.let { properties ->
                    if (properties.discoverCampaigns.isNotEmpty()) {
                        internalItem {
                            DashboardDiscoverCampaigns(onAction = onAction) {
                                properties.discoverCampaigns
                            }
                        }
                    }
                }
                // Needs dailyAdviceIsActive and, as with the shortcut above, both campaign
                // visibility flags to be false.
                if (viewState.dailyAdviceIsActive && viewState.campaignVisibility.not() && viewState.campaignLandingVisibility.not()) {
                    internalItem {
                        DailyAdviceShortcut(onClick = { onAction(DashboardEvent.NavigateToDailyAdvice) })
                    }
                }
                // Favorites need a non-zero totalCount and showOnMainView to be true. If
                // getShortcuts is null, the safe call yields null, the comparison with true fails,
                // and the section is hidden.
                viewState.properties?.let { properties ->
                    if (properties.a101YourFavorites.totalCount != 0 && properties.getShortcuts?.showOnMainView == true) {
                        internalItem {
                            DashboardFavorites(onAction = onAction) {
                                properties.a101YourFavorites
                            }
                        }
                    }
                }
                // Active orders are shown only when the activeOrders count is not zero.
                viewState.properties?.let { properties ->
                    if (properties.getActiveOrders.activeOrders != 0) {
                        internalItem {
                            DashboardActiveOrders(onAction = onAction) {
                                properties.getActiveOrders
                            }
                        }
                    }
                }
                // The shortcut needs visible to be true and needUpdate to be exactly false, so a
                // null list or a null needUpdate hides it. Its size is properties.activeOrders,
                // and it falls back to 0 when properties or that count is null.
                if (viewState.calriVikShortcutItem?.visible == true && viewState.calriVikShortcutItem.calriVikShortcutList?.needUpdate == false) {
                    this.internalItem {
                        DashboardKapidaShortcut(
                            size = viewState.properties?.activeOrders
                                ?: 0,
                            onClick = { onAction(DashboardEvent.NavigateToKapida) })
                    }
                }
            }
        }
    )
}
