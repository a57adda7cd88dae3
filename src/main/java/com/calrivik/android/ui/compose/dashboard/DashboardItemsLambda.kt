/*
 * Draws one row of a lazy dashboard list: it looks up the item at the given index and draws the
 * composable that matches its subtype. The object is built once with the item list, the event
 * sink, an optional deep-link item id and the view state. Calling it with an index picks the row's
 * content. Most click callbacks are handler objects that wrap the same sink and are remembered
 * against it, so they stay the same across recompositions until the sink changes. The shared state
 * supplies the favourites list to product rows, and login and Hadi data to the Hadi row.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.domain.usecase.superapp.DashboardItem
import com.calrivik.android.ui.compose.online.landing.components.LPExploreTabRecom
import com.calrivik.android.ui.compose.online.landing.components.LPRecommendationComponent
import com.calrivik.android.ui.compose.online.landing.components.LpWideRecommendationComponent
import com.calrivik.android.ui.compose.online.landing.components.SingleTopBanner
import kotlinx.collections.immutable.toImmutableList

/**
 * All four values are read-only for the object's life, so a row only sees a new list, deep-link id
 * or state through a new instance.
 */
class DashboardItemsLambda(
    private val items: List<DashboardItem>,
    private val onEvent: (DashboardEvent) -> Unit,
    private val deeplinkItemId: String?,
    private val state: DashboardViewState
) {
    /**
     * The operator lets an instance be called like a function from a lazy list's item content. The
     * scope argument is not used. The index must lie inside items, because items[index] throws for
     * any other value.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Channel and any subtype not listed fall through to empty branches and draw nothing.
        // WideRecommendationComponent also draws nothing when its items is null, because of the
        // safe call and let.
        when (val item = items[index]) {
            is DashboardItem.Campaign -> item.campaignContainerList.forEach {
                // One pager is drawn per entry in campaignContainerList, so three containers give
                // three stacked pagers and an empty list gives none. The aspect ratio is width
                // over height, so a 330dp width gives about 180dp height.
                CampaignPager(
                    onCampaignClick = remember(onEvent) { CampaignItemClickHandler(onEvent) },
                    modifier = Modifier
                        .aspectRatio(ratio = 1.8333334f)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    campaignList = it,
                    contentScale = ContentScale.FillBounds
                )
            }

            is DashboardItem.Channel -> {
                // Channel items are not rendered on the dashboard.
            }

            is DashboardItem.NearByStore -> NearByStoreButton(
                imgUrl = item.nearbyStores?.imageUrl.orEmpty(),
                text = item.nearbyStores?.displayTitle.orEmpty(),
                onClick = remember(onEvent) { NearByStoresClickHandler(onEvent) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 8.dp,
                        bottom = 16.dp,
                    )
                    .padding(horizontal = 16.dp)
            )

            is DashboardItem.Promotion -> {
                // This runs in the composable body, not inside an effect. When deeplinkItemId is
                // set, the first promotion whose itemId equals it has its id sent as
                // OnDeeplinkBrochure. A null id, no match or a null id on the match sends nothing.
                deeplinkItemId?.let { id ->
                    item.promotionList.items
                        .find { it.itemId == deeplinkItemId }
                        ?.id
                        ?.let { onEvent(DashboardEvent.OnDeeplinkBrochure(it)) }
                }

                // The promotion list is drawn whether or not a deep-link match was found above.
                PromotionList(
                    list = item.promotionList,
                    onPromotionClick = remember(onEvent) { PromotionClickHandler(onEvent) },
                    modifier = Modifier
                        .padding(
                            bottom = 16.dp,
                        )
                        .fillMaxWidth()
                )
            }

            is DashboardItem.Subscribe -> SubscribeToFlyersButton(
                imgUrl = item.subscribeToBanner?.imageUrl.orEmpty(),
                text = item.subscribeToBanner?.displayTitle.orEmpty(),
                onClick = remember(onEvent) { SubscribeClickAction(onEvent) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
                    .padding(horizontal = 16.dp)
            )

            is DashboardItem.SingleTopBanner -> {
                // Unlike the other handlers, this click action is not remembered and is built on
                // each composition. It gets the item itself as well as the sink, so each banner's
                // click carries that banner's data.
                SingleTopBanner(
                    imageUrl = item.singleTopBanner.imageUrl.orEmpty(),
                    onClick = SingleTopBannerClickAction(item, onEvent),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }

            is DashboardItem.Recommendation -> {
                // Add to cart is a no-op lambda here. A null items becomes an empty immutable
                // list, so the component still composes with no products.
                LPRecommendationComponent(
                    onAddToCartClick = { _, _ -> },
                    onItemClick = remember(onEvent) { ProductDetailClickHandler(onEvent) },
                    onRedirectItemClick = remember(onEvent) { DeepLinkClickHandler(onEvent) },
                    onFavClick = remember(onEvent) { ProductFavoriteClickForwarder(onEvent) },
                    favList = state.favList,
                    landingDetailItemList = (item.items.orEmpty()).toImmutableList(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    contentPadding = PaddingValues(horizontal = 16.dp)
                )
            }

            is DashboardItem.ExploreTabRecom -> LPExploreTabRecom(
                onAddToCartClick = { _, _ -> },
                onItemClick = remember(onEvent) { ProductDetailClickForwarder(onEvent) },
                onFavClick = remember(onEvent) { ProductFavoriteToggleForwarder(onEvent) },
                favList = state.favList,
                landingItem = item.landingItem,
                modifier = Modifier.fillMaxWidth(),
                containerColor = Color.Transparent,
                backgroundColor = Color.Transparent,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
            )

            is DashboardItem.CorpRecommendation -> {
                // The row is drawn only when items passes isNotNull. The orEmpty below then sees a
                // value that has already passed that check.
                if (item.items.isNotNull()) {
                    // This differs from the Recommendation branch in setting isSeeAll and in
                    // routing redirect clicks through CorpRecommendationScreenForwarder. Item and
                    // favourite clicks also use their own handler classes here.
                    LPRecommendationComponent(
                        onAddToCartClick = { _, _ -> },
                        favList = state.favList,
                        onItemClick = remember(onEvent) { ProductDetailPairClickHandler(onEvent) },
                        onRedirectItemClick = remember(onEvent) { CorpRecommendationScreenForwarder(onEvent) },
                        onFavClick = remember(onEvent) { FavoriteClickForwarder(onEvent) },
                        landingDetailItemList = (item.items.orEmpty()).toImmutableList(),
                        isSeeAll = true,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        contentPadding = PaddingValues(horizontal = 16.dp)
                    )
                }
            }

            is DashboardItem.WideRecommendationComponent -> item.items?.toImmutableList()
                ?.let { dashboardItem ->
                    LpWideRecommendationComponent(
                        landingDetailItemList = dashboardItem,
                        favList = state.favList,
                        modifier = Modifier.padding(
                            horizontal = 16.dp,
                            vertical = 12.dp,
                        ),
                        onAddToCartClick = { _, _ -> },
                        onItemClick = remember(onEvent) { ProductDetailClickHandler2(onEvent) },
                        onFavClick = remember(onEvent) { FavoriteClickHandler(onEvent) },
                    )
                }

            is DashboardItem.A101HadiComponent -> {
                val isUserLogin = state.isUserLogin
                val hadiDashboardProperties = state.hadiDashboardProperties
                // The login flag from state is passed as isKapidaChannel. When
                // hadiDashboardProperties is null, data is null as well, and A101HadiContent
                // receives no payload. Both clicks go to the shared sink through remembered
                // actions.
                A101HadiContent(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 15.dp
                    ),
                    data = hadiDashboardProperties?.payload,
                    isKapidaChannel = isUserLogin,
                    onBannerClick = remember(onEvent) { PlusBannerClickAction(onEvent) },
                    onHadiClick = remember(onEvent) { HadiClickAction(onEvent) },
                )
            }

            else -> {}
        }
    }
}
