/*
 * Turns one entry of a server-built home page into its Compose row inside a lazy list. A caller
 * builds HomeComponentItemContent with the component list, the view state and three callbacks,
 * then calls it with a lazy item scope and an index. The item at that index is matched by its type
 * string to one branch. That branch converts the item's children into the model its component
 * takes and routes clicks back to onEvent, onStoryAction or onAddToBasket. Many branches convert
 * through toLandingDetailItems or toLandingItem and read favList and the persona lookups from the
 * shared state. A thin divider follows unless the index is the last of state.componentList.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.superapp.ItemGetHomePage
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import com.calrivik.android.data.remote.model.output.superapp.toLandingDetailItems
import com.calrivik.android.data.remote.model.output.superapp.toLandingItem
import com.calrivik.android.domain.usecase.superapp.CampaignItem
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import com.calrivik.android.ui.compose.dashboard.CampaignList
import com.calrivik.android.ui.compose.online.landing.components.DoubleBanner
import com.calrivik.android.ui.compose.online.landing.components.LPBrandSlider
import com.calrivik.android.ui.compose.online.landing.components.LPExploreTabRecom
import com.calrivik.android.ui.compose.online.landing.components.LPLongMultiBanner
import com.calrivik.android.ui.compose.online.landing.components.LPRecomCartBanner
import com.calrivik.android.ui.compose.online.landing.components.LPRecomCartSlider
import com.calrivik.android.ui.compose.online.landing.components.LPRecommendationComponent
import com.calrivik.android.ui.compose.online.landing.components.LPStoryBanner
import com.calrivik.android.ui.compose.online.landing.components.LPSubtitleCategoryBanner
import com.calrivik.android.ui.compose.online.landing.components.LPTabbedRecomSlider
import com.calrivik.android.ui.compose.online.landing.components.LPUcuzundaUcuzuCartRecomItem
import com.calrivik.android.ui.compose.online.landing.components.LPVerticalMultiBanner
import com.calrivik.android.ui.compose.online.landing.components.LpBrandedRecomBanner
import com.calrivik.android.ui.compose.online.landing.components.LpCampaignBannerWithBgComponent
import com.calrivik.android.ui.compose.online.landing.components.LpCampaignIconContainer
import com.calrivik.android.ui.compose.online.landing.components.LpHeaderContainer
import com.calrivik.android.ui.compose.online.landing.components.LpHeaderShopBanner
import com.calrivik.android.ui.compose.online.landing.components.LpHomePageEightBannerComponent
import com.calrivik.android.ui.compose.online.landing.components.LpSixBoxRecomComponent
import com.calrivik.android.ui.compose.online.landing.components.LpSteppedProducts
import com.calrivik.android.ui.compose.online.landing.components.LpStepper
import com.calrivik.android.ui.compose.online.landing.components.LpWideRecommendationComponent
import com.calrivik.android.ui.compose.online.landing.components.RecommendedComponent
import com.calrivik.android.ui.compose.online.landing.components.SingleSoftBanner
import com.calrivik.android.ui.compose.online.landing.components.SingleTopBanner
import com.calrivik.android.ui.compose.online.landing.components.TripleBanner
import com.calrivik.android.ui.compose.online.landing.components.VerticalCampaignBanner
import com.calrivik.android.ui.compose.online.landing.components.ucuzuCartRecomTitle
import com.calrivik.android.ui.compose.online.product.ProductListSection
import com.calrivik.android.ui.compose.story.StoryComponent

import kotlinx.collections.immutable.toImmutableList

import timber.log.Timber

/**
 * Renders one home page component of the lazy list, chosen by its type,
 * followed by a divider unless it is the last component.
 */
class HomeComponentItemContent(
    private val items: List<ItemGetHomePage>,
    private val onEvent: (OnlineHomeEvent) -> Unit,
    private val state: OnlineHomeViewState,
    private val onStoryAction: (String) -> Unit,
    private val onAddToBasket: (AddToBasketEvent) -> Unit
) {
    /**
     * Called once per lazy list position with that position's index. The state and callbacks used
     * are the ones captured when this instance was built. The scope is the lazy item scope the
     * caller is composing in. It goes only to the HP_BRAND click adapter and to the
     * LP_UCUZUNDA_UCUZU_CART_RECOM title builder.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie in 0..items.lastIndex, since List.get throws
        // IndexOutOfBoundsException outside that range.
        val item = items[index]
        // The type string is compared with each ComponentType's type in order, and the first equal
        // value wins. A type with no branch falls to else and draws nothing, but the divider below
        // is still added. Many branches draw nothing when item.items is empty. Others have no such
        // guard and render with whatever children they get, among them COLORED_TEXT, GROUP_SLIDER,
        // HP_PROMOTION, LP_CAMPAIGN_ICON and LP_STEPPER_CONTAINER.
        when (item.type) {
            ItemGetHomePage.ComponentType.TOP_CATEGORY.type -> {
                // With no categories nothing is drawn for this row. Otherwise the whole list is
                // passed as an immutable copy over the ultra light gray background.
                if (item.items.isNotEmpty()) {
                    HomeQuickAccessCategory(
                        categories = item.items.toImmutableList(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorResource(id = R.color.ultra_light_gray)),
                        onEvent = ItemDeeplinkHandler(onEvent),
                    )
                }
            }

            ItemGetHomePage.ComponentType.COLORED_TEXT.type -> {
                // There is no empty check here, because the row is built from the item's own
                // image, name and text color, not from its children. Semantics merging is off, so
                // the row carries the display name as its description while child semantics stay
                // separate.
                ColoredTextComponent(
                    imageUrl = item.imageUrl,
                    displayName = item.displayName,
                    textColor = item.textColor,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp)
                        .semantics(mergeDescendants = false) { contentDescription = item.displayName },
                    fontSize = 24.dp
                )
            }

            ItemGetHomePage.ComponentType.STORY.type -> {
                if (item.items.isNotEmpty()) {
                    // The cached story list is rebuilt only when the item or viewedStories changes,
                    // by equality. A new viewed set then refreshes the viewed marks. The item itself
                    // is also a key of this remember.
                    val storyList = remember(item, state.viewedStories) {
                        // Reading storyList.value below is what ties this row to the derived
                        // mapping. The mapped list is what StoryComponent receives, with viewed
                        // marks taken from state.viewedStories.
                        derivedStateOf { item.toStoryList(state.viewedStories) }
                    }
                    // This logs the whole story list under the "snaps" tag on every composition of
                    // this row, not only when the list changes.
                    Timber.tag("snaps").i("story list ${storyList.value}")
                    // The story callbacks split by purpose. Snap views, dismissals, snap changes
                    // and story changes reach onEvent through adapters, and the last two also get
                    // the item. A redirect string is handed unchanged to onStoryAction.
                    StoryComponent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 12.dp),
                        storyList = storyList.value,
                        onSnapViewed = StoryViewedMapper(onEvent),
                        onRedirect = { onStoryAction(it) },
                        onDismiss = StoryDismissAction(onEvent),
                        onSnapsChanged = StoryViewPromotionLambda(onEvent, item),
                        onStoryChanged = StoryViewHandler(
                            onEvent,
                            item
                        ),
                    )
                }
            }

            ItemGetHomePage.ComponentType.HP_BRAND.type -> {
                if (item.items.isNotEmpty()) {
                    // Unlike every other click adapter in this class, the brand adapter receives
                    // the lazy item scope along with onEvent.
                    HpBrandComponent(
                        itemList = item.items.toImmutableList(),
                        onItemClick = DeeplinkProductListHandler(scope, onEvent),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorResource(id = R.color.ultra_light_gray))
                    )
                }
            }

            ItemGetHomePage.ComponentType.GROUP_SLIDER.type -> {
                // There is no empty check, so an item with no children still builds a slider, just
                // with no tabs. Each child becomes one tab, and that child's own children become
                // the tab's campaigns. A child with three children therefore yields one tab of
                // three campaigns.
                GroupSliderComponent(
                    sliderList = SliderList(
                        item.items.map {
                            // A child without a display name gets an empty tab title. CampaignItem
                            // is built by position, so the order image, redirect, deeplink, id,
                            // display name has to match its constructor's parameter order.
                            SliderItem(
                                tabTitle = it.displayName ?: "",
                                items = CampaignList(
                                    items = it.items.map { second ->
                                        CampaignItem(
                                            second.imageUrl,
                                            second.redirectUrl,
                                            second.deeplinkUrl,
                                            second.id,
                                            second.displayName,
                                        )
                                    },
                                ),
                            )
                        },
                    ),
                    onEvent = BannerClickHandler(
                        onEvent,
                        item,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp, bottom = 12.dp),
                    snapItemFinished = BannerPromotionEventLambda(onEvent, item),
                )
            }

            ItemGetHomePage.ComponentType.HP_PROMOTION.type -> {
                // The promotions are passed as given, with no empty check. Clicks go through
                // FirstItemDeeplinkLambda to onEvent.
                HpPromotionComponent(
                    promotions = item.items.toImmutableList(),
                    onEvent = FirstItemDeeplinkLambda(onEvent),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }

            ItemGetHomePage.ComponentType.RECOMMENDATION.type -> {
                if (item.items.isNotEmpty()) {
                    // Product clicks and favorite taps send only the product id to onEvent, and
                    // the first argument of the favorite callback is ignored. Add to cart sends
                    // both id and baseId through onAddToBasket rather than onEvent.
                    RecommendationComponent(
                        favList = state.favList.toImmutableList(),
                        items = item.items.toImmutableList(),
                        onItemClick = ItemDeeplinkHandler(onEvent),
                        onProductClick = { onEvent(OnlineHomeEvent.OnProductClick(it.id)) },
                        onFavIconClicked = { _, product -> onEvent(OnlineHomeEvent.OnProductFavClick(product.id)) },
                        onAddToCartClicked = {
                            onAddToBasket(AddToBasketEvent.OnAddToBasketClick(it.id, it.baseId))
                        },
                    )
                }
            }

            // The raw child list goes straight to the banner group, with no mapping. A tapped banner
            // opens its deeplink when it has one.
            ItemGetHomePage.ComponentType.GROUP_BANNER.type -> {
                if (item.items.isNotEmpty()) {
                    // A fresh BannerClickHandler2 is built for every tap and invoked at once. It
                    // is given an empty onRedirect lambda.
                    GroupBannerComponent(
                        bannerList = item.items,
                        onItemClick = { BannerClickHandler2(it, onEvent, onRedirect = {}).invoke() },
                        modifier = Modifier
                            .fillMaxWidth(),
                    )
                }
            }

            ItemGetHomePage.ComponentType.HP_COLLECTION.type -> {
                // Each child is mapped first, and a missing image, title or deeplink becomes an
                // empty string. The id is the text after the last dash of redirectUrl. For
                // example, "shoes-summer-17" gives "17", and a URL with no dash is kept whole.
                val collectionList = item.items.map { itemItem ->
                    CollectionItem(
                        imageUrl = itemItem.imageUrl ?: "",
                        title = itemItem.displayName ?: "",
                        backgroundColor = hexColor(itemItem.bgColor),
                        textColor = hexColor(itemItem.textColor),
                        id = itemItem.redirectUrl.substringAfterLast("-"),
                        deeplinkUrl = itemItem.deeplinkUrl ?: "",
                    )
                }
                // map keeps the size, so this list is empty exactly when item.items is empty. A
                // tap sends only the collection's deeplinkUrl, which may be the empty fallback,
                // and the parsed id is not used in the event.
                if (collectionList.isNotEmpty()) {
                    CollectionComponent(
                        modifier = Modifier.fillMaxWidth(),
                        collectionList = CollectionList(collectionList),
                        title = item.displayName,
                        onCollectionTap = { onEvent(OnlineHomeEvent.NavigateToDeeplinkCollection(it.deeplinkUrl)) },
                    )
                }
            }

            ItemGetHomePage.ComponentType.WIDE_RECOMMENDATION.type -> {
                // There is no empty check here. LP_WIDE_RECOMMENDATION_COMPONENT draws this same
                // component with the same padding and favorites; only the three click adapters
                // differ.
                LpWideRecommendationComponent(
                    onAddToCartClick = AddToBasketHandler(onAddToBasket),
                    onItemClick = ProductIdClickHandler(onEvent),
                    onFavClick = ProductFavoriteHandler(onEvent),
                    landingDetailItemList = item.items.toLandingDetailItems().toImmutableList(),
                    favList = state.favList,
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 12.dp,
                    ),
                )
            }

            ItemGetHomePage.ComponentType.PERSONA_DIV.type -> {
                // Every child becomes its own persona section, drawn one after another within this
                // single lazy item. The loop variable shadows the outer item, so from here on item
                // means the child.
                item.items.forEach { item ->
                    val recommendationList =
                        state.personaRecommendationList.firstOrNull { it[item.personaAppRecommenderCode].isNullOrEmpty().not() }?.get(item.personaAppRecommenderCode)
                    // This lookup and the list lookup above scan a list of maps. Each takes the
                    // first map whose value for the child's personaAppRecommenderCode is present
                    // and non-empty. With maps [{A: []}, {A: [p1, p2]}] and code A, the first map
                    // is skipped and the result is [p1, p2]. If no map qualifies, the result is
                    // null.
                    val recommendationTitle =
                        state.personaRecommendationsTitle.firstOrNull { it[item.personaAppRecommenderCode].isNullOrEmpty().not() }?.get(item.personaAppRecommenderCode)
                    // This recommender is shown as stepped products on a background image
                    if (item.personaAppRecommenderCode == "02c2eb7b1e393ebe4a90cf1cb2bac636") {
                        // personaBackgroundImage may itself be null, in which case the safe call
                        // yields null. Otherwise the same first non-empty map rule applies, and a
                        // missing image is passed as an empty URL.
                        val backgroundImage =
                            state.personaBackgroundImage?.firstOrNull { it[item.personaAppRecommenderCode].isNullOrEmpty().not() }
                                ?.get(item.personaAppRecommenderCode)
                        // For this recommender code the whole section is skipped when no product
                        // list was found. The title lookup is not used in this branch.
                        if (recommendationList != null) {
                            LpSteppedProducts(
                                modifier = Modifier
                                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                                recommendationProducts = recommendationList,
                                favList = state.favList,
                                onProductClick = RecommendedProductClickHandler(
                                    item,
                                    onEvent
                                ),
                                onFavoriteClick = ProductFavToggleLambda(
                                    onEvent
                                ),
                                imageUrl = backgroundImage ?: "",
                                onAddClick = AddToBasketClickLambda(
                                    item,
                                    onAddToBasket
                                ),
                            )
                        }
                    } else {
                        // Every other code always gets a section, even with no products. The title
                        // is rebound unchanged and may be null.
                        @Suppress("NAME_SHADOWING") val recommendationTitle =
                            recommendationTitle
                        // A missing list becomes an empty immutable list, so ProductListSection is
                        // still composed, just with no products.
                        @Suppress("NAME_SHADOWING") val recommendationList =
                            (recommendationList ?: emptyList()).toImmutableList()
                        // The product click and add adapters receive the child as well as the
                        // callback. The favorite adapter gets only onEvent. The section background
                        // is fixed to white, unlike the gray used for TOP_CATEGORY and HP_BRAND.
                        ProductListSection(
                            title = recommendationTitle,
                            recommendationProducts = recommendationList,
                            favList = state.favList,
                            onProductClick = ProductClickLambda2(
                                item,
                                onEvent
                            ),
                            onFavoriteClick = FavToggleLambda(
                                onEvent
                            ),
                            backgroundColor = colorResource(R.color.white),
                            recommendationType = AddToBasketClickAdapter(
                                item,
                                onAddToBasket
                            ),
                        )
                    }
                }
            }

            // The brand and tabbed shop headers share LpHeaderContainer. They differ only in
            // showBrandComponent and in the click adapter passed.
            ItemGetHomePage.ComponentType.LP_HEADER_BRAND_CONTAINER.type -> {
                // Only a header with children is drawn. The whole item is converted with
                // toLandingItem, not just its children.
                if (item.items.isNotEmpty()) {
                    LpHeaderContainer(
                        landingItem = item.toLandingItem(),
                        onCampaignClick = DeepLinkCallbackAdapter(
                            onEvent,
                        ),
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        showBrandComponent = true,
                    )
                }
            }

            ItemGetHomePage.ComponentType.LP_HEADER_TABBED_SHOP_CONTAINER.type -> {
                if (item.items.isNotEmpty()) {
                    LpHeaderContainer(
                        landingItem = item.toLandingItem(),
                        onCampaignClick = DeepLinkClickAdapter(
                            onEvent,
                        ),
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        showBrandComponent = false,
                    )
                }
            }

            ItemGetHomePage.ComponentType.LP_HEADER_SHOP_BANNER.type -> {
                if (item.items.isNotEmpty()) {
                    // The children are converted with toLandingDetailItems and passed as one list.
                    // LP_TRIPLE_BANNER_OLD draws this same component with a different click
                    // adapter.
                    LpHeaderShopBanner(
                        detailItemList = item.items.toLandingDetailItems().toImmutableList(),
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        onClick = DeeplinkNavigationLambda(
                            onEvent,
                        ),
                    )
                }
            }

            ItemGetHomePage.ComponentType.LP_BRANDED_RECOM_BANNER.type -> {
                if (item.items.isNotEmpty()) {
                    // The favorite state comes from state.favList. Product, basket and favorite
                    // taps each go through their own adapter, and the basket taps reach
                    // onAddToBasket.
                    LpBrandedRecomBanner(
                        brandList = item.items.toLandingDetailItems().toImmutableList(),
                        favList = state.favList,
                        onProductClick = ProductClickMapper(
                            onEvent
                        ),
                        addToBasket = AddToBasketClickEmitter(
                            onAddToBasket,
                        ),
                        onFavClick = DeepLinkStringMapper(onEvent),
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }

            ItemGetHomePage.ComponentType.LP_SINGLE_SOFT_BANNER.type -> {
                if (item.items.isNotEmpty()) {
                    // Only the first converted child is used. getOrNull keeps a missing entry from
                    // throwing: content is then null, and every field below falls back to an empty
                    // string.
                    val content = item.items.toLandingDetailItems().getOrNull(0)
                    // The height comes from imageHeight parsed as an integer, with 208 as the
                    // default. For example, "180" gives 180.dp, while null or "auto" gives 208.dp.
                    // The click adapter receives the content even when it is null.
                    SingleSoftBanner(
                        imageUrl = content?.imageUrl ?: "",
                        webImageUrl = content?.webImageUrl ?: "",
                        redirectUrl = content?.redirectUrl ?: "",
                        height = (content?.imageHeight?.toIntOrNull() ?: 208).dp,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        onClick = NullableDeepLinkClick(
                            content,
                            onEvent,
                        ),
                    )
                }
            }

            ItemGetHomePage.ComponentType.LP_SINGLE_TOP_BANNER.type -> {
                if (item.items.isNotEmpty()) {
                    val banner = item.items.toLandingDetailItems().getOrNull(0)
                    // Unlike the soft banner above, nothing is drawn when the first converted
                    // child is missing. Only its image URL is passed, and a null image becomes an
                    // empty string.
                    if (banner != null) {
                        SingleTopBanner(
                            imageUrl = banner.imageUrl ?: "",
                            onClick = LandingDetailDeepLinkClick(
                                banner,
                                onEvent,
                            ),
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                        )
                    }
                }
            }

            ItemGetHomePage.ComponentType.LP_DOUBLE_BANNER.type -> {
                if (item.items.isNotEmpty()) {
                    // All converted children are passed, not only the first two, and clicks are
                    // routed through DeepLinkStringAdapter.
                    DoubleBanner(
                        detailItemList = item.items.toLandingDetailItems().toImmutableList(),
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        onClick = DeepLinkStringAdapter(
                            onEvent,
                        ),
                    )
                }
            }

            ItemGetHomePage.ComponentType.LP_TRIPLE_BANNER.type -> {
                if (item.items.isNotEmpty()) {
                    // All converted children are passed, and the click callback here is named
                    // onDeeplinkRoute rather than onClick.
                    TripleBanner(
                        detailItemList = item.items.toLandingDetailItems().toImmutableList(),
                        onDeeplinkRoute = DeepLinkUrlAdapter(
                            onEvent,
                        ),
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }

            ItemGetHomePage.ComponentType.LP_TRIPLE_BANNER_OLD.type -> {
                if (item.items.isNotEmpty()) {
                    // Despite its type name, this branch draws LpHeaderShopBanner exactly like
                    // LP_HEADER_SHOP_BANNER, with the same padding. Only the click adapter
                    // differs.
                    LpHeaderShopBanner(
                        detailItemList = item.items.toLandingDetailItems().toImmutableList(),
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        onClick = DeepLinkValueAdapter(
                            onEvent,
                        ),
                    )
                }
            }

            ItemGetHomePage.ComponentType.LP_VERTICAL_CAMPAIGN_BANNER.type -> {
                if (item.items.isNotEmpty()) {
                    // Only a banner with children is drawn. All converted children go to the
                    // component, and clicks go through DeepLinkHandler.
                    VerticalCampaignBanner(
                        detailItemList = item.items.toLandingDetailItems().toImmutableList(),
                        onClick = DeepLinkHandler(
                            onEvent,
                        ),
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }

            ItemGetHomePage.ComponentType.LP_CAMPAIGN_ICON.type -> {
                // There is no empty check here. The click is a shared lambda from
                // HomeSingletonLambdas and is built from nothing in this class, so these taps
                // never reach this instance's onEvent.
                LpCampaignIconContainer(
                    itemList = item.toLandingItem(),
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    onItemClick = HomeSingletonLambdas.campaignIconClick,
                )
            }

            ItemGetHomePage.ComponentType.LP_CAMPAIGN_BANNER_WITH_BG.type -> {
                // There is no empty check here. The padding comes before fillMaxWidth, so the
                // content fills the available width minus 16.dp on each side.
                LpCampaignBannerWithBgComponent(
                    items = item.toLandingItem(),
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .fillMaxWidth(),
                    onItemClick = LandingDetailDeepLinkHandler(
                        onEvent,
                    ),
                )
            }

            ItemGetHomePage.ComponentType.LP_HOME_PAGE_EIGHT_BANNER.type -> {
                // toLandingItem runs twice, once for the data and once for the header text, which
                // is empty when there is no display name. height(164.dp) comes before padding, so
                // the 164.dp includes the 12.dp top and bottom padding, leaving 140.dp for
                // content. A click sends the detail's deeplink, or an empty string when it has
                // none.
                LpHomePageEightBannerComponent(
                    landingItem = item.toLandingItem(),
                    headerText = item.toLandingItem().displayName ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(164.dp)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    onItemClick = { detail: LandingDetailItem ->
                        onEvent(OnlineHomeEvent.NavigateToDeepLink(detail.deeplinkUrl.orEmpty()))
                    },
                )
            }

            ItemGetHomePage.ComponentType.LP_SIX_BOX_RECOM_CATEGORY.type -> {
                // There is no empty check here. A product without an id sends an empty string as
                // the product id in OnProductClick.
                LpSixBoxRecomComponent(
                    item = item.toLandingItem(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    onItemClick = { product: LandingProduct ->
                        onEvent(OnlineHomeEvent.OnProductClick(product.id.orEmpty()))
                    },
                )
            }

            ItemGetHomePage.ComponentType.LP_RECOM_CART_BANNER_WITH_IMG.type -> {
                if (item.items.isNotEmpty()) {
                    // Likes and detail taps go to onEvent through separate emitters. Which
                    // products show as liked is read from state.favList.
                    RecommendedComponent(
                        list = item.items.toLandingDetailItems().toImmutableList(),
                        onLikeClick = FavoriteProductClickEmitter(
                            onEvent,
                        ),
                        onDetailClick = ProductClickEmitter(
                            onEvent,
                        ),
                        favList = state.favList,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }

            ItemGetHomePage.ComponentType.LP_SUBTITLE_CATEGORY_BANNER.type -> {
                // There is no empty check here. The raw display name is passed as the title
                // without a fallback, and clicks use a shared lambda from HomeSingletonLambdas.
                LPSubtitleCategoryBanner(
                    landingDetailItemList = item.items.toLandingDetailItems().toImmutableList(),
                    onClick = HomeSingletonLambdas.subtitleCategoryClick,
                    title = item.displayName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }

            ItemGetHomePage.ComponentType.LP_STORY_BANNER.type -> {
                if (item.items.isNotEmpty()) {
                    // Only a banner with children is drawn, and its clicks use a shared lambda
                    // from HomeSingletonLambdas, not onEvent.
                    LPStoryBanner(
                        landingDetailItemList = item.items.toLandingDetailItems().toImmutableList(),
                        onClick = HomeSingletonLambdas.storyBannerClick,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }

            ItemGetHomePage.ComponentType.LP_VERTICAL_MULTI_BANNER.type -> {
                if (item.items.isNotEmpty()) {
                    // The title falls back to an empty string when the item has no display name.
                    // Clicks use a shared lambda from HomeSingletonLambdas.
                    LPVerticalMultiBanner(
                        landingDetailItemList = item.items.toLandingDetailItems().toImmutableList(),
                        title = item.displayName ?: "",
                        onClick = HomeSingletonLambdas.verticalMultiBannerClick,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }

            ItemGetHomePage.ComponentType.LP_RECOM_CART_BANNER.type -> {
                if (item.items.isNotEmpty()) {
                    // Add to cart goes to onAddToBasket, while item and favorite taps go to
                    // onEvent. Each goes through its own adapter.
                    LPRecomCartBanner(
                        onAddToCartClick = AddToBasketClickLambda2(
                            onAddToBasket,
                        ),
                        onItemClick = ProductIdClickEmitter(
                            onEvent,
                        ),
                        onFavClick = ProductFavClickRelay(
                            onEvent,
                        ),
                        favList = state.favList,
                        landingDetailItemList = item.items.toLandingDetailItems().toImmutableList(),
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }

            ItemGetHomePage.ComponentType.LP_BRAND_SLIDER.type -> {
                if (item.items.isNotEmpty()) {
                    // Only a slider with children is drawn. All converted brands are passed, and
                    // each tap goes through ProductClickHandler4 to onEvent.
                    LPBrandSlider(
                        brandList = item.items.toLandingDetailItems().toImmutableList(),
                        onClick = ProductClickHandler4(
                            onEvent,
                        ),
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }

            ItemGetHomePage.ComponentType.LP_LONG_MULTI_BANNER.type -> {
                if (item.items.isNotEmpty()) {
                    // Only a banner with children is drawn, and its clicks use a shared lambda
                    // from HomeSingletonLambdas.
                    LPLongMultiBanner(
                        landingDetailItemList = item.items.toLandingDetailItems().toImmutableList(),
                        onClick = HomeSingletonLambdas.longMultiBannerClick,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }

            ItemGetHomePage.ComponentType.LP_RECOMMENDATION_COMPONENT.type -> {
                if (item.items.isNotEmpty()) {
                    // This is the only row in this class with a separate redirect click next to
                    // the item, add and favorite clicks. It sends that click through
                    // DeepLinkClickHandler.
                    LPRecommendationComponent(
                        onAddToCartClick = AddToBasketClickHandler(
                            onAddToBasket,
                        ),
                        onItemClick = ProductClickHandler(
                            onEvent,
                        ),
                        onRedirectItemClick = DeepLinkClickHandler(
                            onEvent,
                        ),
                        landingDetailItemList = item.items.toLandingDetailItems().toImmutableList(),
                        favList = state.favList,
                        onFavClick = ProductFavClickHandler(
                            onEvent,
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }

            ItemGetHomePage.ComponentType.LP_WIDE_RECOMMENDATION_COMPONENT.type -> {
                // This draws the same component as WIDE_RECOMMENDATION, with the same padding and
                // favorites, but with its own adapters. It also has no empty check.
                LpWideRecommendationComponent(
                    onAddToCartClick = AddToBasketClickHandler2(
                        onAddToBasket,
                    ),
                    onItemClick = ProductClickHandler2(
                        onEvent,
                    ),
                    onFavClick = ProductFavClickHandler2(
                        onEvent,
                    ),
                    landingDetailItemList = item.items.toLandingDetailItems().toImmutableList(),
                    favList = state.favList,
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }

            ItemGetHomePage.ComponentType.LP_TABBED_RECOM_SLIDER.type -> {
                // This takes the whole converted item rather than the flat children list, and it
                // has no empty check.
                LPTabbedRecomSlider(
                    onAddToCartClick = AddToBasketClickHandler3(
                        onAddToBasket,
                    ),
                    onItemClick = ProductClickHandler3(
                        onEvent,
                    ),
                    onFavClick = ProductFavClickItemHandler(
                        onEvent,
                    ),
                    favList = state.favList,
                    landingItem = item.toLandingItem(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }

            ItemGetHomePage.ComponentType.LP_EXPLORE_TAB_RECOM.type -> {
                // This is built like LP_TABBED_RECOM_SLIDER: whole converted item, full width, no
                // empty check. Only the component and its adapters differ.
                LPExploreTabRecom(
                    onAddToCartClick = AddToBasketIdHandler(
                        onAddToBasket,
                    ),
                    onItemClick = ProductClickItemHandler(
                        onEvent,
                    ),
                    onFavClick = ProductFavClickHandler3(
                        onEvent,
                    ),
                    favList = state.favList,
                    landingItem = item.toLandingItem(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }

            ItemGetHomePage.ComponentType.LP_RECOM_CART_SLIDER.type -> {
                // Unlike the other recommendation rows, no add to cart callback is passed.
                // Favorite taps go through ProductSelectLambda.
                LPRecomCartSlider(
                    landingDetailItemList = item.items.toLandingDetailItems().toImmutableList(),
                    favList = state.favList,
                    onFavClick = ProductSelectLambda(
                        onEvent,
                    ),
                    onProductClick = ProductClickLambda(
                        onEvent,
                    ),
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }

            // The title falls back to an empty string. No modifier is passed, so this row has none
            // of the 16.dp and 12.dp padding the other landing rows use. The title comes first,
            // then one row per product of the first detail item; a tap on any row opens that
            // detail item's deeplink.
            ItemGetHomePage.ComponentType.LP_UCUZUNDA_UCUZU_CART_RECOM.type -> {
                // Only the first converted child drives the whole block and any others are
                // ignored. With no children nothing is drawn, not even the title.
                val detail = item.items.toLandingDetailItems().firstOrNull()
                if (detail != null) {
                    Column {
                        // The title builder returns a function, which is invoked at once with the
                        // lazy item scope.
                        ucuzuCartRecomTitle(item.displayName ?: "").invoke(scope)
                        // A null product list is treated as empty, which leaves only the title.
                        // Every row shares the detail's icon and text, and only the product and
                        // its discount text differ. A missing price or rate gives an empty
                        // discount text.
                        detail.landingProducts.orEmpty().forEach { product ->
                            LPUcuzundaUcuzuCartRecomItem(
                                onClick = { LandingDeeplinkLambda(detail, onEvent).invoke() },
                                iconUrl = detail.iconUrl ?: "",
                                product = product,
                                text = detail.text ?: "",
                                modifier = Modifier.padding(bottom = 8.dp),
                                discountText = product.price?.discountedRateText ?: "",
                            )
                        }
                    }
                }
            }

            ItemGetHomePage.ComponentType.LP_STEPPER_CONTAINER.type -> {
                // The whole item is converted and passed with no modifier and no click callback,
                // even when it has no children.
                LpStepper(
                    landingItem = item.toLandingItem(),
                )
            }

            ItemGetHomePage.ComponentType.LP_FULL_WIDTH_IMAGE.type -> {
                val data = item.items.toLandingDetailItems().firstOrNull()
                data?.let {
                    // Unlike LP_SINGLE_SOFT_BANNER, no height or modifier is passed, so the
                    // component's own defaults apply instead of the 208.dp fallback. With no first
                    // child nothing is drawn.
                    SingleSoftBanner(
                        imageUrl = it.imageUrl ?: "",
                        webImageUrl = it.webImageUrl ?: "",
                        redirectUrl = it.redirectUrl ?: "",
                        onClick = LandingDetailDeepLinkClick(
                            it,
                            onEvent,
                        ),
                    )
                }
            }

            else -> Unit
        }
        // The divider test uses state.componentList, not items, so the last-row check is right
        // only when both lists have the same length. With five components, lastIndex is 4: indices
        // 0 to 3 get a divider and index 4 does not. An empty componentList gives lastIndex -1, so
        // no divider is drawn. A row whose branch drew nothing still gets its divider.
        if (index < state.componentList.lastIndex) {
            Divider(
                color = colorResource(id = R.color.light_gray),
                thickness = 0.5.dp,
            )
        }
    }
}
