/*
 * Shows a landing-page block as a row of scrollable tabs, one for each brand item, above a
 * horizontal pager. Each pager page is a one-row horizontal product grid of that brand item's
 * products. The tab row and the pager share one pager state: tapping a tab animates the pager, and
 * the pager's current page marks the selected tab. Each product becomes a card through
 * LPExploreTabRecomItem. That function derives favourite status, the image, badge and
 * basket-button visibility, and forwards clicks with the product id, which is an empty string when
 * null. The private values at the end build sample data for the two previews.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.orFalse
import com.calrivik.android.core.designsystem.component.A101CategoryCard
import com.calrivik.android.data.remote.model.output.superapp.Image
import com.calrivik.android.data.remote.model.output.superapp.ItemsDataType
import com.calrivik.android.data.remote.model.output.superapp.LandingAttributes
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.data.remote.model.output.superapp.LandingPrice
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

@Composable
fun LPExploreTabRecom(
    onAddToCartClick: (String, String) -> Unit,
    onItemClick: (String) -> Unit,
    onFavClick: (String) -> Unit,
    favList: ImmutableList<String>,
    landingItem: LandingItem,
    modifier: Modifier = Modifier,
    containerColor: Color = colorResource(R.color.white),
    backgroundColor: Color = colorResource(R.color.white),
    addToCartOverride: Boolean? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {

    // Returns before any state is remembered or any layout is emitted, so an empty brand list
    // renders nothing at all, not even the vertical padding or the background.
    if (landingItem.brandItems.isEmpty()) return

    val coroutineScope = rememberCoroutineScope()
    // Starts on page 0 with no offset. The page count is read from the brand list through the
    // lambda, so the pager follows the list's current size.
    val pagerState = rememberPagerState(0, 0f) { landingItem.brandItems.size }

    // Leaves all scroll deltas to the children.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                return Offset.Zero
            }
        }
    }

    Column(
        modifier = modifier
            .background(backgroundColor)
            .padding(
                horizontal = 0.dp,
                vertical = 14.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The empty indicator and divider lambdas draw no underline and no bottom line. Selection
        // is shown only through each Tab's selected state, which is derived from
        // pagerState.currentPage.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            containerColor = containerColor,
            edgePadding = 14.dp,
            indicator = {},
            divider = {},
        ) {
            // Tab order matches brand-item order, so a tab's index is also its pager page. A null
            // title shows as an empty label.
            landingItem.brandItems.forEachIndexed { index, brandItem ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(text = brandItem.title.orEmpty()) },
                )
            }
        }
        // Because userScrollEnabled is false on the pager below, horizontal drags on a page reach
        // the product grid and are not taken as page swipes.
        Spacer(modifier = Modifier.height(8.dp))
        // Pages are switched through the tabs only.
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = false,
        ) { page ->
            val products = landingItem.brandItems[page].landingProducts.orEmpty()
            // A horizontal grid with one fixed row gives a single horizontally scrolling strip.
            // Its 240.dp height matches the card height set in LPExploreTabRecomItem.
            LazyHorizontalGrid(
                rows = GridCells.Fixed(1),
                modifier = Modifier
                    .height(240.dp)
                    .nestedScroll(nestedScrollConnection),
                contentPadding = contentPadding,
            ) {
                // No key is supplied, so grid items are identified by their position in the
                // product list.
                items(products) { product ->
                    val fav = favList.firstOrNull { it == product.id }?.isNotEmpty().orFalse()
                    // The item's callbacks take no arguments. Each is wrapped here so that the id,
                    // and for add-to-cart the product name, reach the caller, with null replaced
                    // by "".
                    LPExploreTabRecomItem(
                        product = product,
                        onAddToCartClick = {
                            onAddToCartClick(product.id.orEmpty(), product.attributes?.name.orEmpty())
                        },
                        onItemClick = { onItemClick(product.id.orEmpty()) },
                        onFavClick = { onFavClick(product.id.orEmpty()) },
                        favorite = fav,
                        addToCartOverride = addToCartOverride,
                    )
                }
            }
        }
    }
}

@Composable
fun LPExploreTabRecomItem(
    onAddToCartClick: () -> Unit,
    onItemClick: () -> Unit,
    onFavClick: () -> Unit,
    favorite: Boolean,
    product: LandingProduct,
    modifier: Modifier = Modifier,
    addToCartOverride: Boolean? = null,
) {
    // Uses the first image whose type is "product" as the main picture and the first "badge" image
    // as imageUrlOverride, which falls back to "". The basket button is hidden whenever
    // addToCartOverride is set to either true or false. Only when it is null does
    // canBeAddedOnListing decide. For example, override null with canBeAddedOnListing null gives
    // false, so the button is hidden.
    A101CategoryCard(
        onClick = onItemClick,
        onFavClick = onFavClick,
        isFavorite = favorite,
        showFavorite = true,
        image = product.images?.filter { it.imageType == "product" }?.firstOrNull()?.url,
        name = product.attributes?.name,
        normalStr = product.price?.normalStr.orEmpty(),
        discountedStr = product.price?.discountedStr.orEmpty(),
        isLarge = false,
        basketButtonVisible = if (addToCartOverride != null) false
            else product.attributes?.canBeAddedOnListing.orFalse(),
        onAddToBasket = onAddToCartClick,
        modifier = modifier
            .width(140.dp)
            .height(240.dp)
            .background(Color.White, RoundedCornerShape(16.dp)),
        imageUrlOverride = product.images?.firstOrNull { it.imageType == "badge" }?.url ?: "",
        brandLogo = product.price?.discountedRateText.orEmpty(),
        badges = product.dynamicBadges?.toImmutableList(),
        expiryDate = product.attributes?.priceWillActivateAtUnixTime,
        badgeLabel = product.attributes?.priceWillActivateAt,
        promotions = product.landingPromotions?.toImmutableList(),
    )
}

@Preview
@Composable
private fun LPExploreTabRecomPreview() {
    // Uses the sample item with three tabs and an empty favourites list, so every card shows as
    // not favourited.
    A101Theme {
        LPExploreTabRecom(
            onAddToCartClick = { _, _ -> },
            onItemClick = {},
            onFavClick = {},
            favList = persistentListOf(),
            landingItem = exploreTabPreviewLandingItem,
        )
    }
}

@Preview
@Composable
private fun LPExploreTabRecomItemPreview() {
    // Leaves addToCartOverride at null, so the basket button follows the sample product's
    // canBeAddedOnListing flag.
    A101Theme {
        LPExploreTabRecomItem(
            onAddToCartClick = {},
            onItemClick = {},
            onFavClick = {},
            favorite = false,
            product = exploreTabPreviewLandingProduct,
        )
    }
}

/**
 * Arguments are positional and follow the constructor order of LandingProduct. Its single image
 * has type "product", so the item preview finds a main image but no badge image.
 */
private val exploreTabPreviewLandingProduct = LandingProduct(
    "",
    "1",
    "product",
    listOf(Image("id", false, "product", emptyList(), "")),
    LandingAttributes(
        false,
        0,
        true,
        "#000000",
        10,
        1,
        "LG 50UQ75006LF 4K Ultra HD 50\" 127 Ekran Uydu Al\u0131c\u0131l\u0131 TV",
        false,
        10,
        5,
        "s",
    ),
    LandingPrice(1000, "\u20ba1.000,00", 500, "\u20ba500,00"),
    emptyList(),
    "1",
    "1",
    "",
    "",
    "",
)

/**
 * All three entries are the same exploreTabPreviewLandingProduct instance.
 */
private val exploreTabPreviewLandingDetailItem = LandingDetailItem(
    "",
    "",
    "",
    List(3) { exploreTabPreviewLandingProduct },
    "Anneler G\u00fcn\u00fc",
    "9-31 Haziran tarihleri Aras\u0131nda Ge\u00e7erlidr. En Az 400 Adetle S\u0131n\u0131rl\u0131d\u0131r.",
    "1",
    "product",
    "",
    null,
    null,
    null,
    null,
    "",
)

/**
 * Three tabs titled by index, all showing the same product list from exploreTabPreviewLandingDetailItem.
 */
private val exploreTabPreviewLandingItem = LandingItem(
    "",
    "",
    "",
    "",
    ItemsDataType(""),
    List(3) { index ->
        LandingDetailItem(
            null,
            "",
            null,
            exploreTabPreviewLandingDetailItem.landingProducts,
            "$index. Tab Item View",
            null,
            null,
            null,
            null,
            null,
            null,
            "#000000",
            null,
            "",
        )
    },
    null,
    null,
    null,
    null,
)
