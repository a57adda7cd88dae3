/*
 * Turns one entry of a landing-page list into a Compose component by matching its type string, and
 * turns that component's callbacks into events for two handler lambdas. The object holds the whole
 * item list, the current view state and both handlers, and a lazy list calls invoke with a scope
 * and an index for each row. invoke looks up the entry, picks the branch for its type and passes
 * it item data, the favourites from viewState, and lambdas that wrap ids or links in event
 * objects. Add-to-basket actions go to onAddToBasket, while product-detail, favourite and
 * deep-link actions go to onItemClick. The personaTabDiv, personaDiv and faq branches take their
 * data from viewState rather than from the item.
 */
package com.calrivik.android.ui.compose.online.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.data.remote.model.output.superapp.toItemFirstList
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import com.calrivik.android.ui.compose.online.home.CollectionComponent
import com.calrivik.android.ui.compose.online.home.CollectionItem
import com.calrivik.android.ui.compose.online.home.CollectionList
import com.calrivik.android.ui.compose.online.home.HpBrandComponent
import com.calrivik.android.ui.compose.online.home.hexColor
import com.calrivik.android.ui.compose.online.kurban.landing.KurbanLandingPageFaq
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
import com.calrivik.android.ui.compose.online.landing.components.LPVerticalMultiBanner
import com.calrivik.android.ui.compose.online.landing.components.LpBrandedRecomBanner
import com.calrivik.android.ui.compose.online.landing.components.LpCampaignBannerWithBgComponent
import com.calrivik.android.ui.compose.online.landing.components.LpCampaignIconContainer
import com.calrivik.android.ui.compose.online.landing.components.LpHeaderContainer
import com.calrivik.android.ui.compose.online.landing.components.LpHeaderShopBanner
import com.calrivik.android.ui.compose.online.landing.components.LpHomePageEightBannerComponent
import com.calrivik.android.ui.compose.online.landing.components.LpSixBoxRecomComponent
import com.calrivik.android.ui.compose.online.landing.components.LpStepper
import com.calrivik.android.ui.compose.online.landing.components.LpWideRecommendationComponent
import com.calrivik.android.ui.compose.online.landing.components.RecommendedComponent
import com.calrivik.android.ui.compose.online.landing.components.SingleSoftBanner
import com.calrivik.android.ui.compose.online.landing.components.SingleTopBanner
import com.calrivik.android.ui.compose.online.landing.components.TripleBanner
import com.calrivik.android.ui.compose.online.landing.components.VerticalCampaignBanner
import com.calrivik.android.ui.compose.online.product.ProductListSection

import kotlinx.collections.immutable.toImmutableList

/**
 * Renders a single landing page item, choosing the component by the item's type.
 */
class OnlineLandingItemContent(
    private val items: List<LandingItem>,
    private val viewState: OnlineLandingViewState,
    private val onItemClick: (OnlineLandingEvent) -> Unit,
    private val onAddToBasket: (AddToBasketEvent) -> Unit,
) {
    /**
     * Called once per lazy-list row. The caller must pass an index inside items, or the lookup
     * below throws IndexOutOfBoundsException. Nothing here keeps state between calls; each call
     * re-reads items and viewState.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The type match is exact and case-sensitive, so "lpRecomCartBanner" and
        // "LpRecomCartBannerWithImg" are separate branches. The when has no else, so a type with
        // no branch composes nothing and the row is left empty.
        when (item.type) {
            "singleSoftBanner" -> {
                // This guard keeps brandItems[0] from throwing; an empty list composes nothing for
                // this row.
                if (item.brandItems.isNotEmpty()) {
                    // Only the first brand entry is used; any later entries in brandItems are
                    // ignored by this branch.
                    val i = item.brandItems[0]
                    // imageHeight is parsed as an Int: "300" gives 300.dp, while null or a
                    // non-numeric string such as "abc" falls back to 208.dp. On click the link is
                    // deeplinkUrl if present, else redirectUrl, else "": with deeplinkUrl null and
                    // redirectUrl "x" the event carries "x".
                    SingleSoftBanner(
                        imageUrl = i.imageUrl ?: "",
                        redirectUrl = i.redirectUrl ?: "",
                        webImageUrl = i.webImageUrl ?: "",
                        height = (i.imageHeight?.toIntOrNull() ?: 208).dp,
                        onClick = { onItemClick(OnlineLandingEvent.NavigateToDeepLink(i.deeplinkUrl ?: i.redirectUrl ?: "")) }
                    )
                }
            }
            "lpSingleTopBanner" -> {
                // Same first-entry guard as the single soft banner, so an empty brandItems shows
                // nothing.
                if (item.brandItems.isNotEmpty()) {
                    val i = item.brandItems[0]
                    // Only the image URL and a click lambda are passed, positionally. The click
                    // uses the same deeplinkUrl, then redirectUrl, then "" fallback chain.
                    SingleTopBanner(
                        i.imageUrl ?: "",
                        { onItemClick(OnlineLandingEvent.NavigateToDeepLink(i.deeplinkUrl ?: i.redirectUrl ?: "")) }
                    )
                }
            }
            "stepperContainer" -> {
                // The whole item is handed over with no callbacks, so this branch never sends an
                // event to either handler.
                LpStepper(item)
            }
            "lpExploreTabRecom" -> {
                // Only the product code reaches the basket; the second argument of
                // onAddToCartClick is dropped.
                LPExploreTabRecom(
                    onAddToCartClick = { code, _ -> onAddToBasket(AddToBasketEvent.OnAddToBasketClick(code)) },
                    onItemClick = { productId -> onItemClick(OnlineLandingEvent.OnProductDetailClick(productId)) },
                    onFavClick = { productId -> onItemClick(OnlineLandingEvent.OnFavoriteClick(productId)) },
                    favList = viewState.favList,
                    landingItem = item,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                )
            }
            "lpHomepageEightBanner" -> {
                // The component gets a fixed height of 164.dp, and its header text comes from
                // displayName, with null shown as "". Clicks go through a
                // LandingDetailDeeplinkClick built around onItemClick.
                LpHomePageEightBannerComponent(
                    landingItem = item,
                    headerText = item.displayName ?: "",
                    modifier = Modifier.fillMaxWidth().height(164.dp),
                    onItemClick = LandingDetailDeeplinkClick(onItemClick)
                )
            }
            "lpSixBoxRecomCategory" -> {
                // A product whose id is null is sent as OnProductDetailClick(""), because orEmpty
                // turns null into an empty string before the event is built.
                LpSixBoxRecomComponent(
                    item,
                    Modifier.fillMaxWidth().wrapContentHeight(),
                    { product -> onItemClick(OnlineLandingEvent.OnProductDetailClick(product.id.orEmpty())) }
                )
            }
            "LpRecomCartBannerWithImg" -> {
                // The whole brandItems list is passed, not just the first entry.
                if (item.brandItems.isNotEmpty()) {
                    // Only like and detail callbacks are wired here, both into onItemClick; this
                    // branch gives the component no add-to-basket callback.
                    RecommendedComponent(
                        list = item.brandItems.toImmutableList(),
                        favList = viewState.favList,
                        onLikeClick = { code -> onItemClick(OnlineLandingEvent.OnFavoriteClick(code)) },
                        onDetailClick = { id -> onItemClick(OnlineLandingEvent.OnProductDetailClick(id)) },
                        modifier = Modifier.fillMaxWidth().wrapContentHeight()
                    )
                }
            }
            "lpcCampaignIcon" -> {
                // The whole item, not just brandItems, is passed, and clicks go through a
                // LandingDetailDeeplinkClick built around onItemClick.
                LpCampaignIconContainer(
                    itemList = item,
                    onItemClick = LandingDetailDeeplinkClick(onItemClick)
                )
            }
            "longMultiBanner" -> {
                if (item.brandItems.isNotEmpty()) {
                    // The click lambda passed here is empty, so a tap on this banner sends nothing
                    // to onItemClick.
                    LPLongMultiBanner(item.brandItems.toImmutableList(), {})
                }
            }
            "lpStoryBanner" -> {
                if (item.brandItems.isNotEmpty()) {
                    // As with the long multi banner, the click lambda is empty and taps raise no
                    // event from this class.
                    LPStoryBanner(item.brandItems.toImmutableList(), {})
                }
            }
            "doubleBanner" -> {
                // Empty brandItems composes nothing, so the double banner is only built when at
                // least one entry exists.
                if (item.brandItems.isNotEmpty()) {
                    // Clicks pass the link the banner supplies straight to onItemClick.
                    DoubleBanner(detailItemList = item.brandItems.toImmutableList(), onClick = { url -> onItemClick(OnlineLandingEvent.NavigateToDeepLink(url)) })
                }
            }
            "LPRecomCartSlider" -> {
                // There is no emptiness check in this branch, so the slider is composed even when
                // brandItems is empty, and LPRecomCartSlider decides what an empty list shows.
                LPRecomCartSlider(
                    favList = viewState.favList,
                    onFavClick = { id -> onItemClick(OnlineLandingEvent.OnFavoriteClick(id)) },
                    onProductClick = { productId -> onItemClick(OnlineLandingEvent.OnProductDetailClick(productId)) },
                    landingDetailItemList = item.brandItems.toImmutableList()
                )
            }
            "personaTabDiv" -> {
                // This branch ignores the item's own brandItems and reads the tabbed products from
                // viewState. A null value composes nothing; from the item itself only title is
                // read, with null shown as "".
                viewState.personaTabbedRecommendationProducts?.let {
                    if (it.brandItems.isNotEmpty()) {
                        // The add-to-cart lambda drops its second and third arguments and the item
                        // lambda drops its second, so only the id reaches the events. favList is
                        // converted with toImmutableList here, while the lpTabbedRecomSlider
                        // branch passes viewState.favList as it is.
                        LPTabbedRecomSlider(
                            onAddToCartClick = { id, _, _ -> onAddToBasket(AddToBasketEvent.OnAddToBasketClick(id)) },
                            onItemClick = { id, _ -> onItemClick(OnlineLandingEvent.OnProductDetailClick(id)) },
                            onFavClick = { id -> onItemClick(OnlineLandingEvent.OnFavoriteClick(id)) },
                            favList = viewState.favList.toImmutableList(),
                            landingItem = it,
                            title = item.title ?: ""
                        )
                    }
                }
            }
            "lpTripleBanner" -> {
                if (item.brandItems.isNotEmpty()) {
                    // Each tap hands a link string to onDeeplinkRoute, which is wrapped unchanged
                    // in NavigateToDeepLink.
                    TripleBanner(
                        detailItemList = item.brandItems.toImmutableList(),
                        onDeeplinkRoute = { deepLinkUrl -> onItemClick(OnlineLandingEvent.NavigateToDeepLink(deepLinkUrl)) }
                    )
                }
            }
            "lpVerticalCampaignBanner" -> {
                if (item.brandItems.isNotEmpty()) {
                    // The arguments are positional: the brand list first, then the deep-link
                    // callback that forwards the tapped link to onItemClick.
                    VerticalCampaignBanner(
                        item.brandItems.toImmutableList(),
                        { deepLinkUrl -> onItemClick(OnlineLandingEvent.NavigateToDeepLink(deepLinkUrl)) }
                    )
                }
            }
            "verticalMultiBanner" -> {
                if (item.brandItems.isNotEmpty()) {
                    // The arguments are positional: the brand list, displayName with null shown as
                    // "", and an empty click lambda, so taps here raise no event.
                    LPVerticalMultiBanner(
                        item.brandItems.toImmutableList(),
                        item.displayName ?: "",
                        {}
                    )
                }
            }
            "hpBrandComponent" -> {
                // brandItems is converted by toItemFirstList before it reaches the component, and
                // there is no emptiness check. Clicks go through an ItemFirstDeepLinkAdapter built
                // around onItemClick.
                HpBrandComponent(
                    itemList = item.brandItems.toItemFirstList().toImmutableList(),
                    modifier = Modifier.fillMaxWidth(),
                    onItemClick = ItemFirstDeepLinkAdapter(onItemClick)
                )
            }
            "recommendationComponent" -> {
                if (item.brandItems.isNotEmpty()) {
                    // Four callbacks are wired here. Add-to-cart goes to onAddToBasket, while
                    // item, redirect and favourite taps all go to onItemClick; the second argument
                    // of the add-to-cart and item lambdas is dropped.
                    LPRecommendationComponent(
                        onAddToCartClick = { id, _ -> onAddToBasket(AddToBasketEvent.OnAddToBasketClick(id)) },
                        onItemClick = { id, _ -> onItemClick(OnlineLandingEvent.OnProductDetailClick(id)) },
                        onRedirectItemClick = { deepLinkUrl -> onItemClick(OnlineLandingEvent.NavigateToDeepLink(deepLinkUrl)) },
                        onFavClick = { id -> onItemClick(OnlineLandingEvent.OnFavoriteClick(id)) },
                        favList = viewState.favList,
                        landingDetailItemList = item.brandItems.toImmutableList(),
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            "personaDiv" -> {
                // One ProductListSection is composed per entry of
                // viewState.recommendationProductList, all inside this single lazy row. An empty
                // list composes nothing, and the item's own fields are never read in this branch.
                for (productListModel in viewState.recommendationProductList) {
                    // White is set both as the modifier background and as backgroundColor, and
                    // offsetHorizontal is 0.dp. A new ProductClickLambda2 is built for each
                    // section with that section's productListModel, and the favourite lambda keeps
                    // only the id.
                    ProductListSection(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorResource(id = R.color.white)),
                        title = productListModel.title,
                        recommendationProducts = productListModel.recommendationProducts,
                        backgroundColor = colorResource(id = R.color.white),
                        favList = viewState.favList,
                        onProductClick = ProductClickLambda2(onItemClick, productListModel)::invoke,
                        onFavoriteClick = { id, _ -> onItemClick(OnlineLandingEvent.OnFavoriteClick(id)) },
                        offsetHorizontal = 0.dp,
                    )
                }
            }
            "fullWidthImage" -> {
                // firstOrNull replaces the usual isNotEmpty guard: an empty brandItems gives null,
                // and let then composes nothing.
                val i = item.brandItems.firstOrNull()
                i?.let {
                    // No height is passed, so SingleSoftBanner's default height parameter applies
                    // here, unlike the singleSoftBanner branch, which parses imageHeight. The
                    // click reads i, the same entry as it, with the deeplinkUrl, then redirectUrl,
                    // then "" fallback.
                    SingleSoftBanner(
                        imageUrl = it.imageUrl ?: "",
                        redirectUrl = it.redirectUrl ?: "",
                        webImageUrl = it.webImageUrl ?: "",
                        onClick = { onItemClick(OnlineLandingEvent.NavigateToDeepLink(i.deeplinkUrl ?: i.redirectUrl ?: "")) }
                    )
                }
            }
            "wideRecommendationComponent" -> {
                // There is no emptiness check, so the component is composed even for an empty
                // brandItems. The second argument of the add-to-cart and item lambdas is dropped
                // before the events are built.
                LpWideRecommendationComponent(
                    landingDetailItemList = item.brandItems.toImmutableList(),
                    favList = viewState.favList,
                    onAddToCartClick = { id, _ -> onAddToBasket(AddToBasketEvent.OnAddToBasketClick(id)) },
                    onItemClick = { id, _ -> onItemClick(OnlineLandingEvent.OnProductDetailClick(id)) },
                    onFavClick = { id -> onItemClick(OnlineLandingEvent.OnFavoriteClick(id)) },
                )
            }
            "lpBrandedRecomBanner" -> {
                if (item.brandItems.isNotEmpty()) {
                    // The addToBasket lambda drops its second argument, and onProductClick takes
                    // only an id, which becomes OnProductDetailClick.
                    LpBrandedRecomBanner(
                        brandList = item.brandItems.toImmutableList(),
                        favList = viewState.favList,
                        onFavClick = { id -> onItemClick(OnlineLandingEvent.OnFavoriteClick(id)) },
                        addToBasket = { id, _ -> onAddToBasket(AddToBasketEvent.OnAddToBasketClick(id)) },
                        onProductClick = { id -> onItemClick(OnlineLandingEvent.OnProductDetailClick(id)) }
                    )
                }
            }
            "faq" -> {
                // Only viewState.faqList is used, so every "faq" item on the page shows the same
                // list, whatever the item itself holds.
                KurbanLandingPageFaq(
                    list = viewState.faqList,
                )
            }
            "lpRecomCartBanner" -> {
                if (item.brandItems.isNotEmpty()) {
                    // Favourite and product taps go to onItemClick and add-to-cart taps go to
                    // onAddToBasket, with the add-to-cart lambda keeping only the id.
                    LPRecomCartBanner(
                        favList = viewState.favList,
                        landingDetailItemList = item.brandItems.toImmutableList(),
                        onFavClick = { id -> onItemClick(OnlineLandingEvent.OnFavoriteClick(id)) },
                        onAddToCartClick = { id, _ -> onAddToBasket(AddToBasketEvent.OnAddToBasketClick(id)) },
                        onItemClick = { id -> onItemClick(OnlineLandingEvent.OnProductDetailClick(id)) }
                    )
                }
            }
            "lpCampaignBannerWithBg" -> {
                // The clicked card's deep link is forwarded to onItemClick.
                LpCampaignBannerWithBgComponent(
                    items = item,
                    onItemClick = LandingDetailDeeplinkClick(onItemClick),
                    modifier = Modifier.fillMaxWidth()
                )
            }
            "lpTripleBannerOld" -> {
                // This type is drawn with LpHeaderShopBanner, the same call as the
                // lpHeaderShopBanner branch, not with TripleBanner. The link passed back may be
                // null, and orEmpty turns it into "" before navigation.
                if (item.brandItems.isNotEmpty()) {
                    LpHeaderShopBanner(
                        detailItemList = item.brandItems.toImmutableList(),
                        onClick = { deepLinkUrl -> onItemClick(OnlineLandingEvent.NavigateToDeepLink(deepLinkUrl.orEmpty())) }
                    )
                }
            }
            "lpHeaderShopBanner" -> {
                // The call is identical to the lpTripleBannerOld branch; a null link from the
                // banner becomes "" before it is wrapped in NavigateToDeepLink.
                if (item.brandItems.isNotEmpty()) {
                    LpHeaderShopBanner(
                        detailItemList = item.brandItems.toImmutableList(),
                        onClick = { deepLinkUrl -> onItemClick(OnlineLandingEvent.NavigateToDeepLink(deepLinkUrl.orEmpty())) }
                    )
                }
            }
            "lpTabbedRecomSlider" -> {
                // The slider takes the item itself, with no emptiness check and with 16.dp of
                // vertical padding. Unlike personaTabDiv, it uses the item's data and passes
                // viewState.favList without conversion.
                LPTabbedRecomSlider(
                    onAddToCartClick = { id, _, _ -> onAddToBasket(AddToBasketEvent.OnAddToBasketClick(id)) },
                    onItemClick = { id, _ -> onItemClick(OnlineLandingEvent.OnProductDetailClick(id)) },
                    onFavClick = { id -> onItemClick(OnlineLandingEvent.OnFavoriteClick(id)) },
                    favList = viewState.favList,
                    landingItem = item,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
                )
            }
            "lpBrandSlider" -> {
                if (item.brandItems.isNotEmpty()) {
                    // Each tapped brand's link string is wrapped unchanged in NavigateToDeepLink
                    // and sent to onItemClick.
                    LPBrandSlider(
                        brandList = item.brandItems.toImmutableList(),
                        onClick = { deepLinkUrl -> onItemClick(OnlineLandingEvent.NavigateToDeepLink(deepLinkUrl)) }
                    )
                }
            }
            "lpSubtitleCategoryBanner" -> {
                // The callback's value, named code, is sent as the deep-link target. There is no
                // emptiness check, the title falls back to "", and 16.dp of horizontal padding is
                // applied.
                LPSubtitleCategoryBanner(
                    landingDetailItemList = item.brandItems.toImmutableList(),
                    onClick = { code ->  onItemClick(OnlineLandingEvent.NavigateToDeepLink(code)) },
                    title = item.displayName ?: "",
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                )
            }
            "lpHeaderBrandContainer" -> {
                // This branch and "lpHeaderTabbedShopContainer" share LpHeaderContainer and differ
                // only in showBrandComponent.
                if (item.brandItems.isNotEmpty()) {
                    // Passing true for showBrandComponent is the only difference from the
                    // tabbed-shop branch; campaign taps forward their link to onItemClick.
                    LpHeaderContainer(
                        landingItem = item,
                        onCampaignClick = { deepLinkUrl -> onItemClick(OnlineLandingEvent.NavigateToDeepLink(deepLinkUrl)) },
                        showBrandComponent = true
                    )
                }
            }
            "lpHeaderTabbedShopContainer" -> {
                if (item.brandItems.isNotEmpty()) {
                    // Passing false for showBrandComponent; the campaign tap handling matches the
                    // lpHeaderBrandContainer branch.
                    LpHeaderContainer(
                        landingItem = item,
                        onCampaignClick = { deepLinkUrl -> onItemClick(OnlineLandingEvent.NavigateToDeepLink(deepLinkUrl)) },
                        showBrandComponent = false
                    )
                }
            }
            "hpCollectionComponent" -> {
                // The list is kept across recompositions and rebuilt whenever this item's
                // brandItems change, because remember is keyed on them.
                // Only the part of redirectUrl after the last hyphen is kept:
                // "shop-123" becomes "123", and a value with no hyphen is kept whole.
                val collectionList = remember(item.brandItems) {
                    // The mapped list is wrapped in a MutableState, whose value is only ever set
                    // here by remember. Inside map the lambda parameter named item shadows the
                    // outer item, so these fields come from each brand entry. A null bgColor or
                    // textColor is turned into "" before hexColor is called.
                    mutableStateOf(
                        item.brandItems.map { item ->
                            CollectionItem(
                                imageUrl = item.imageUrl ?: "",
                                title = item.displayName ?: "",
                                backgroundColor = hexColor(item.bgColor.orEmpty()),
                                textColor = hexColor(item.textColor.orEmpty()),
                                id = item.redirectUrl.orEmpty().substringAfterLast("-"),
                                deeplinkUrl = item.deeplinkUrl.orEmpty(),
                            )
                        }
                    )
                }
                // An empty brandItems maps to an empty list, so nothing is composed for this row.
                if (collectionList.value.isNotEmpty()) {
                    // A tap sends the tapped CollectionItem's deeplinkUrl, which is "" when that
                    // brand entry had no deeplinkUrl, to onItemClick as NavigateToDeepLink.
                    CollectionComponent(
                        collectionList = CollectionList(collectionList.value),
                        title = item.displayName ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        onCollectionTap = { collection -> onItemClick(OnlineLandingEvent.NavigateToDeepLink(collection.deeplinkUrl)) }
                    )
                }
            }
        }
    }
}
