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
    private val onCategorySelected: (String) -> Unit,
    private val onItemClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or this throws IndexOutOfBoundsException.
        val item = items[index]
        // Types are matched by exact, case-sensitive string. A type not listed here falls through
        // every branch and emits nothing.
        when (item.type) {
            "singleSoftBanner" -> {
                // The guard keeps brandItems[0] from throwing on an empty list. Only the first
                // entry is shown. A missing or non-numeric imageHeight falls back to 208: "240"
                // gives 240.dp, "abc" gives 208.dp.
                if (item.brandItems.isNotEmpty()) {
                    val i = item.brandItems[0]
                    SingleSoftBanner(
                        imageUrl = i.imageUrl ?: "",
                        redirectUrl = i.redirectUrl ?: "",
                        webUrl = i.webImageUrl ?: "",
                        itemHeight = (i.imageHeight?.toIntOrNull() ?: 208).dp,
                        onClick = { onItemClick(i.deeplinkUrl ?: i.redirectUrl ?: "") }
                    )
                }
            }
            "lpSingleTopBanner" -> {
                // The guard keeps brandItems[0] from throwing on an empty list. The click target
                // is deeplinkUrl, then redirectUrl, then an empty string.
                if (item.brandItems.isNotEmpty()) {
                    val i = item.brandItems[0]
                    SingleTopBanner(
                        i.imageUrl ?: "",
                        { onItemClick(i.deeplinkUrl ?: i.redirectUrl ?: "") }
                    )
                }
            }
            "stepperContainer" -> {
                // The whole item is handed over, so LpStepper reads whatever fields it needs.
                LpStepper(item)
            }
            "lpExploreTabRecom" -> {
                // Only the product code reaches onCategorySelected; the second argument of
                // addToBasket is dropped. Product clicks and favourite clicks both go through
                // onItemClick with the product id.
                LPExploreTabRecom(
                    addToBasket = { code, _ -> onCategorySelected(code) },
                    onClick = { productId -> onItemClick(productId) },
                    favClick = { productId -> onItemClick(productId) },
                    favList = viewState.favList,
                    exploreTabRecomList = item,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                )
            }
            "lpHomepageEightBanner" -> {
                // The height is fixed at 164.dp whatever the item's content.
                LpHomePageEightBannerComponent(
                    item = item,
                    displayName = item.displayName ?: "",
                    modifier = Modifier.fillMaxWidth().height(164.dp),
                    onEvent = { url -> onItemClick(url) }
                )
            }
            "lpSixBoxRecomCategory" -> {
                LpSixBoxRecomComponent(
                    item,
                    Modifier.fillMaxWidth().wrapContentHeight(),
                    { url -> onItemClick(url) }
                )
            }
            "LpRecomCartBannerWithImg" -> {
                // The whole brandItems list is passed, not just the first entry. Favourite and
                // item clicks both go through onItemClick.
                if (item.brandItems.isNotEmpty()) {
                    RecommendedComponent(
                        lpRecomCartBannerWithImgList = item.brandItems.toImmutableList(),
                        favList = viewState.favList,
                        favButtonClick = { code -> onItemClick(code) },
                        onClick = { id -> onItemClick(id) },
                        modifier = Modifier.fillMaxWidth().wrapContentHeight()
                    )
                }
            }
            "lpcCampaignIcon" -> {
                LpCampaignIconContainer(
                    campaignIconList = item,
                    onMerchantBannerClickListener = { id -> onItemClick(id) }
                )
            }
            "longMultiBanner" -> {
                if (item.brandItems.isNotEmpty()) {
                    LPLongMultiBanner(item.brandItems.toImmutableList(), {})
                }
            }
            "lpStoryBanner" -> {
                if (item.brandItems.isNotEmpty()) {
                    LPStoryBanner(item.brandItems.toImmutableList(), {})
                }
            }
            "doubleBanner" -> {
                if (item.brandItems.isNotEmpty()) {
                    // Clicks pass the id the banner supplies straight to onItemClick.
                    DoubleBanner(item = item.brandItems.toImmutableList(), onClick = { id -> onItemClick(id) })
                }
            }
            "LPRecomCartSlider" -> {
                // There is no empty check here; LPRecomCartSlider receives brandItems as they are,
                // possibly empty.
                LPRecomCartSlider(
                    favList = viewState.favList,
                    favButtonClick = { id -> onItemClick(id) },
                    onClick = { productId -> onItemClick(productId) },
                    recomSliderList = item.brandItems.toImmutableList()
                )
            }
            "personaTabDiv" -> {
                // This type draws its products from viewState, not from the item. The item only
                // supplies the tab bar title. Nothing is drawn while that state is null or has no
                // brand items.
                viewState.personaTabbedRecommendationProducts?.let {
                    if (it.brandItems.isNotEmpty()) {
                        LPTabbedRecomSlider(
                            addToBasket = { id, _, _ -> onCategorySelected(id) },
                            onClick = { id, _ -> onItemClick(id) },
                            favClick = { id -> onItemClick(id) },
                            favList = viewState.favList.toImmutableList(),
                            tabbedRecomList = it,
                            tabBarTitle = item.title ?: ""
                        )
                    }
                }
            }
            "lpTripleBanner" -> {
                if (item.brandItems.isNotEmpty()) {
                    TripleBanner(
                        lpTripleBannerList = item.brandItems.toImmutableList(),
                        onClick = { deepLinkUrl -> onItemClick(deepLinkUrl) }
                    )
                }
            }
            "lpVerticalCampaignBanner" -> {
                if (item.brandItems.isNotEmpty()) {
                    VerticalCampaignBanner(
                        item.brandItems.toImmutableList(),
                        { deepLinkUrl -> onItemClick(deepLinkUrl) }
                    )
                }
            }
            "verticalMultiBanner" -> {
                if (item.brandItems.isNotEmpty()) {
                    LPVerticalMultiBanner(
                        item.brandItems.toImmutableList(),
                        item.displayName ?: "",
                        {}
                    )
                }
            }
            "hpBrandComponent" -> {
                // brandItems pass through toItemFirstList before display, and there is no empty
                // check here.
                HpBrandComponent(
                    itemList = item.brandItems.toItemFirstList().toImmutableList(),
                    headerName = item.displayName ?: "",
                    horizontalPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                    modifier = Modifier.fillMaxWidth(),
                    cardClick = { url -> onItemClick(url) }
                )
            }
            "recommendationComponent" -> {
                if (item.brandItems.isNotEmpty()) {
                    // active is always true for this branch.
                    LPRecommendationComponent(
                        addToBasket = { id, _ -> onCategorySelected(id) },
                        onClick = { id, _ -> onItemClick(id) },
                        onBannerClick = { deepLinkUrl -> onItemClick(deepLinkUrl) },
                        onFavClick = { id -> onItemClick(id) },
                        favList = viewState.favList,
                        list = item.brandItems.toImmutableList(),
                        modifier = Modifier.fillMaxWidth(),
                        active = true
                    )
                }
            }
            "personaDiv" -> {
                // One ProductListSection is emitted per entry in
                // viewState.recommendationProductList, so an empty list draws nothing. This item's
                // own brandItems are not read.
                for (productListModel in viewState.recommendationProductList) {
                    ProductListSection(
                        backgroundModifier = Modifier
                            .fillMaxWidth()
                            .background(colorResource(id = R.color.white)),
                        title = productListModel.title,
                        products = productListModel.recommendationProducts,
                        titleTextColor = colorResource(id = R.color.white),
                        favList = viewState.favList,
                        onProductClick = { product, _ -> onItemClick(product.id) },
                        onFavToggle = { id, _ -> onItemClick(id) },
                        onAddToCart = { code, _ -> onCategorySelected(code) },
                        onCategorySelected = { item -> onItemClick(item.imageUrl ?: "") },
                        horizontalPadding = 0.dp,
                        showLongImageContent = true
                    )
                }
            }
            "fullWidthImage" -> {
                // firstOrNull gives the same empty-list guard as the isNotEmpty checks. No
                // itemHeight is passed, so SingleSoftBanner's own default height applies.
                val i = item.brandItems.firstOrNull()
                i?.let {
                    SingleSoftBanner(
                        imageUrl = it.imageUrl ?: "",
                        redirectUrl = it.redirectUrl ?: "",
                        webUrl = it.webImageUrl ?: "",
                        onClick = { onItemClick(i.deeplinkUrl ?: i.redirectUrl ?: "") }
                    )
                }
            }
            "wideRecommendationComponent" -> {
                // There is no empty check here; the component receives brandItems as they are.
                LpWideRecommendationComponent(
                    wideRecommendationList = item.brandItems.toImmutableList(),
                    favList = viewState.favList,
                    addToBasket = { id, _ -> onCategorySelected(id) },
                    onClick = { id, _ -> onItemClick(id) },
                    favButtonClick = { id -> onItemClick(id) },
                )
            }
            "lpBrandedRecomBanner" -> {
                if (item.brandItems.isNotEmpty()) {
                    LpBrandedRecomBanner(
                        lpBrandedRecomBannerList = item.brandItems.toImmutableList(),
                        favList = viewState.favList,
                        onFavoriteClicked = { id -> onItemClick(id) },
                        onAddToBasketClicked = { id, _ -> onCategorySelected(id) },
                        onClick = { id -> onItemClick(id) }
                    )
                }
            }
            "faq" -> {
                // FAQ entries come from viewState.faqList, not from the item.
                KurbanLandingPageFaq(
                    faqList = viewState.faqList,
                )
            }
            "lpRecomCartBanner" -> {
                if (item.brandItems.isNotEmpty()) {
                    LPRecomCartBanner(
                        favList = viewState.favList,
                        lpRecomCartBannerList = item.brandItems.toImmutableList(),
                        onFavoriteClicked = { id -> onItemClick(id) },
                        onAddToBasketClicked = { id, _ -> onCategorySelected(id) },
                        onClick = { id -> onItemClick(id) }
                    )
                }
            }
            "lpCampaignBannerWithBg" -> {
                // The id from campaignClick is forwarded unchanged to onItemClick.
                LpCampaignBannerWithBgComponent(
                    item = item,
                    campaignClick = { merchantId ->
                        onItemClick(merchantId)
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
            "lpTripleBannerOld" -> {
                // This type is drawn with LpHeaderShopBanner, the same component as
                // "lpHeaderShopBanner", not with TripleBanner.
                if (item.brandItems.isNotEmpty()) {
                    LpHeaderShopBanner(
                        lpHeaderShopBannerList = item.brandItems.toImmutableList(),
                        onClick = { deepLinkUrl -> onItemClick(deepLinkUrl) }
                    )
                }
            }
            "lpHeaderShopBanner" -> {
                if (item.brandItems.isNotEmpty()) {
                    LpHeaderShopBanner(
                        lpHeaderShopBannerList = item.brandItems.toImmutableList(),
                        onClick = { deepLinkUrl -> onItemClick(deepLinkUrl) }
                    )
                }
            }
            "lpTabbedRecomSlider" -> {
                // Unlike "personaTabDiv", this slider reads its tabs from the item itself and has
                // no empty check.
                LPTabbedRecomSlider(
                    addToBasket = { id, _, _ -> onCategorySelected(id) },
                    onClick = { id, _ -> onItemClick(id) },
                    favClick = { id -> onItemClick(id) },
                    favList = viewState.favList,
                    tabbedRecomList = item,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
                )
            }
            "lpBrandSlider" -> {
                if (item.brandItems.isNotEmpty()) {
                    LPBrandSlider(
                        brandSliderItemList = item.brandItems.toImmutableList(),
                        onClick = { deepLinkUrl -> onItemClick(deepLinkUrl) }
                    )
                }
            }
            "lpSubtitleCategoryBanner" -> {
                // There is no empty check here; the component receives brandItems as they are.
                LPSubtitleCategoryBanner(
                    slideBannerProducts = item.brandItems.toImmutableList(),
                    onClick = { code ->  onItemClick(code) },
                    displayName = item.displayName ?: "",
                    paddingHorizontal = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                )
            }
            "lpHeaderBrandContainer" -> {
                // This branch and "lpHeaderTabbedShopContainer" share LpHeaderContainer and differ
                // only in showImage.
                if (item.brandItems.isNotEmpty()) {
                    LpHeaderContainer(
                        lpHeaderBrandContainerList = item,
                        onClick = { deepLinkUrl -> onItemClick(deepLinkUrl) },
                        showImage = true
                    )
                }
            }
            "lpHeaderTabbedShopContainer" -> {
                if (item.brandItems.isNotEmpty()) {
                    LpHeaderContainer(
                        lpHeaderBrandContainerList = item,
                        onClick = { deepLinkUrl -> onItemClick(deepLinkUrl) },
                        showImage = false
                    )
                }
            }
            "hpCollectionComponent" -> {
                // The list is built on first composition and kept across recompositions, because
                // remember has no key. Changes to this item's brandItems are not picked up while
                // it stays composed. Only the part of redirectUrl after the last hyphen is kept:
                // "shop-123" becomes "123", and a value with no hyphen is kept whole.
                val collectionList = remember {
                    mutableStateOf(
                        item.brandItems.map { item ->
                            CollectionItem(
                                image = item.imageUrl ?: "",
                                text = item.displayName ?: "",
                                backgroundColor = item.bgColor.orEmpty().hexColor(),
                                textColor = item.textColor.orEmpty().hexColor(),
                                redirectUrl = item.redirectUrl.orEmpty().substringAfterLast("-"),
                                deeplink = item.deeplinkUrl.orEmpty(),
                            )
                        }
                    )
                }
                // An item whose brandItems is empty produces an empty list here, and nothing is
                // drawn.
                if (collectionList.value.isNotEmpty()) {
                    CollectionComponent(
                        list = CollectionList(collectionList.value),
                        headerName = item.displayName ?: "",
                        horizontalPadding = PaddingValues(horizontal = 0.dp),
                        itemSpacing = 0.dp,
                        modifier = Modifier.fillMaxWidth(),
                        cardClick = { url -> onItemClick(url) }
                    )
                }
            }
        }
    }
}
