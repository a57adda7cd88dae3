/*
 * Renders a brand recommendation banner. The current brand's image fills the background, a
 * horizontal pager shows one row of product cards per brand, and a row of brand-logo tabs with
 * back and forward arrows picks the page. Swiping the pager is disabled, so the tabs and arrows
 * are the only way to change pages. Each of them first jumps the target page's row to its first
 * card and then animates the pager there. The pager state and the per-page list states are shared
 * by the sync effect, the pager and these controls, and the effect runs only when the current
 * brand has products and there is not exactly one brand.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.calrivik.android.R
import com.calrivik.android.common.extensions.orFalse
import com.calrivik.android.core.designsystem.component.A101CategoryCard
import com.calrivik.android.data.remote.model.output.superapp.ItemsDataType
import com.calrivik.android.data.remote.model.output.superapp.LandingAttributes
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingPrice
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import com.calrivik.android.data.remote.model.output.superapp.LandingPromotion
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

/**
 * favList holds product ids, and a card shows as favorite when its id is found there. Every
 * callback receives the product id, or an empty string when the id is null. The only addToBasket
 * call here passes null as the second argument.
 */
@Composable
fun LpBrandedRecomBanner(
    brandList: ImmutableList<LandingDetailItem>,
    favList: ImmutableList<String?>,
    onFavClick: (String) -> Unit,
    addToBasket: (String, String?) -> Unit,
    onProductClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This one scope runs the tab and arrow clicks. The scroll-sync flow is collected in the
    // effect's own scope.
    val coroutineScope = rememberCoroutineScope()
    // The page count is read through a lambda from brandList.size, so it follows the list as it
    // changes between recompositions.
    val pagerState = rememberPagerState(
        pageCount = {
            brandList.size
        }
    )
    // One list state per brand page, created again whenever the page count changes
    val listStates =
        remember(pagerState.pageCount) { List(pagerState.pageCount) { LazyListState() } }

    // brandList is indexed by the current page here and below, so it must hold an entry at that
    // index.
    val landingProducts = brandList[pagerState.currentPage].landingProducts
    if (!landingProducts.isNullOrEmpty() && brandList.size != 1) {
        // The effect is keyed on the current page's list state. It restarts when the page changes
        // or the states are recreated, and it only ever watches the row that is on screen.
        LaunchedEffect(key1 = listStates[pagerState.currentPage]) {
            snapshotFlow {
                // With distinctUntilChanged, a scroll that keeps the same first visible card
                // triggers nothing; only a change of index reaches onEach.
                listStates[pagerState.currentPage].firstVisibleItemIndex
            }.distinctUntilChanged().onEach {
                // The effect acts only when the pager's offset fraction rounds to zero, so a
                // neighbour row is repositioned only while the pager counts as resting on a page.
                if (pagerState.currentPageOffsetFraction.roundToInt() == 0) {
                    // When the row is back at its first card, the previous page's row is scrolled
                    // to its last card, and page 0 wraps to the last page. For example, with 3
                    // pages on page 0, page 2's row of 5 cards goes to index 4. An empty row gives
                    // -1, which is coerced to 0.
                    if (it == 0) {
                        listStates[if (pagerState.currentPage == 0) pagerState.pageCount.minus(1) else pagerState.currentPage.minus(
                            1
                        )].animateScrollToItem(listStates[if (pagerState.currentPage == 0) pagerState.pageCount.minus(1) else pagerState.currentPage.minus(
                            1
                        )]
                            .layoutInfo.totalItemsCount.minus(1).coerceAtLeast(0))
                    } else {
                        // Any other first index scrolls the next page's row to its start, and the
                        // last page wraps to page 0. For example, with 3 pages on page 2, page 0's
                        // row goes to index 0.
                        listStates[if (pagerState.currentPage.plus(1) == pagerState.pageCount) 0 else pagerState.currentPage.plus(
                            1
                        )]
                            .animateScrollToItem(0)
                    }
                }

            }.launchIn(this)
        }
    }

    // The Box draws its children in order: background image, then pager, then controls. The pager
    // sits 50dp above the bottom so the tab row below it does not cover the cards.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The background changes with the current page. FillBounds stretches the image to exactly
        // 484dp by full width, and the clip rounds its corners to 16dp.
        AsyncImage(
            model = brandList[pagerState.currentPage].imageUrl,
            modifier = (Modifier
                    .height(484.dp)
                    .fillMaxWidth()).clip(RoundedCornerShape(16.dp))
                .clickableWithoutRipple { },
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
        // Pages can only change through animateScrollToPage from the tabs and arrows, because user
        // scrolling is off.
        HorizontalPager(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 50.dp),
            state = pagerState,
            userScrollEnabled = false,
        ) { position ->
            LazyRow(state = listStates[position]) {
                // A null product list becomes an empty row. Each card's image is the first image
                // whose imageType is "product", or an empty string if there is none. isFavorite is
                // true only when favList holds a non-empty entry equal to the product id, so a
                // null id matching a null entry still counts as not favorite.
                items(brandList[position].landingProducts.orEmpty()) { product ->
                    A101CategoryCard(
                        { onProductClick(product.id.orEmpty()) },
                        { onFavClick(product.id.orEmpty()) },
                        product.images?.find { it.imageType == "product" }?.url.orEmpty(),
                        product.attributes?.name,
                        product.price?.normalStr.orEmpty(),
                        product.price?.discountedStr.orEmpty(),
                        product.attributes?.canBeAddedOnListing.orFalse(),
                        ((Modifier
                                    .width(139.dp)
                                    .height(263.dp)
                                    .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 16.dp)).border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(16.dp))).clip(RoundedCornerShape(16.dp))
                            .background(Color.White),
                        { addToBasket(product.id.orEmpty(), null) },
                        product.inStock,
                        isFavorite = !favList.find { it == product.id }.isNullOrEmpty(),
                        promotions = product.landingPromotions?.toImmutableList(),
                        brandLogo = product.price?.discountedRateText,
                        expiryDate = product.attributes?.priceWillActivateAtUnixTime,
                        badgeLabel = product.attributes?.priceWillActivateAt,
                        showFavorite = true,
                        badges = product.dynamicBadges?.toImmutableList()
                    )
                }
            }
        }
        // The arrows are aligned to the start and end of this Box, so they sit over the edges of
        // the tab row.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(vertical = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // With a transparent container and empty indicator and divider, only the brand logos
            // are visible. Selection follows the pager's current page.
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.background(color = Color.Transparent),
                containerColor = Color.Transparent,
                edgePadding = 8.dp,
                indicator = {},
                divider = {},
                tabs = {
                    brandList.forEachIndexed { index, brand ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = {
                                coroutineScope.launch {
                                    // The target row is reset before the animation starts, so the
                                    // page comes into view at its first card.
                                    listStates[index].scrollToItem(0)
                                    pagerState.animateScrollToPage(index)
                                }
                            }
                        ) {
                            // Each tab's logo uses the same imageUrl as that brand's background
                            // image.
                            AsyncImage(
                                model = brand.imageUrl,
                                contentDescription = null
                            )
                        }
                    }
                },
            )
            Image(
                painter = painterResource(R.drawable.ic_landing_page_black_left),
                contentDescription = "Back",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickableWithoutRipple {
                        // The back arrow wraps around. With 3 pages, page 0 goes to page 2, and
                        // page 2 goes to page 1.
                        coroutineScope.launch {
                            val targetPage =
                                if (pagerState.currentPage == 0) pagerState.pageCount - 1 else pagerState.currentPage - 1
                            // As with the tabs, the target row is reset to its first card before
                            // the pager moves.
                            listStates[targetPage].scrollToItem(0)
                            pagerState.animateScrollToPage(targetPage)
                        }
                    }
            )

            Image(
                painter = painterResource(R.drawable.ic_landing_page_black_right),
                contentDescription = "Forward",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickableWithoutRipple {
                        // The forward arrow wraps around. With 3 pages, page 2 goes to page 0, and
                        // page 0 goes to page 1.
                        coroutineScope.launch {
                            val targetPage =
                                if (pagerState.currentPage + 1 == pagerState.pageCount) 0 else pagerState.currentPage + 1
                            // The target row is reset first so the next brand's row starts at its
                            // first card.
                            listStates[targetPage].scrollToItem(0)
                            pagerState.animateScrollToPage(targetPage)
                        }
                    }
            )
        }
    }
}

/**
 * Previews two brands that share the same example products, with no favorites and no-op callbacks,
 * so the tabs, arrows and sync effect can be seen with more than one page.
 */
@Preview
@Composable
fun LpBrandedRecomBannerPreview() {
    // Both brands have non-empty product lists, so the sync effect is set up in the preview.
    LpBrandedRecomBanner(
        brandList = persistentListOf(
            LandingDetailItem(
                "https://i.pinimg.com/originals/5a/dd/33/5add3332302c9db5e9a6aeedfeb6b29b.jpg",
                "https://i.pinimg.com/originals/5a/dd/33/5add3332302c9db5e9a6aeedfeb6b29b.jpg",
                "https://example.com/webImage1.png",
                createExampleProducts(),
                "Sample Item 1",
                "Description for Sample Item 1",
                "sample_item_1",
                "Type1",
                "https://example.com/redirect1",
                true,
                ItemsDataType("DataType1"),
                "#FFFFFF",
                "#336699",
                ""
            ),
            LandingDetailItem(
                "https://i.pinimg.com/originals/5a/dd/33/5add3332302c9db5e9a6aeedfeb6b29b.jpg",
                "https://i.pinimg.com/originals/5a/dd/33/5add3332302c9db5e9a6aeedfeb6b29b.jpg",
                "https://example.com/webImage2.png",
                createExampleProducts(),
                "Sample Item 2",
                "Description for Sample Item 2",
                "sample_item_2",
                "Type2",
                "https://example.com/redirect2",
                false,
                ItemsDataType("DataType2"),
                "#FF0000",
                "#99CC00",
                ""
            )
        ),
        favList = persistentListOf(),
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        onFavClick = {},
        onProductClick = {},
        addToBasket = { _, _ -> }
    )
}

/**
 * Builds two fixed LandingProduct samples with attributes and prices, created fresh on each call
 * and used as each preview brand's products. Their images list is empty, so the cards show an
 * empty image URL.
 */
fun createExampleProducts(): List<LandingProduct> {
    return listOf(
        LandingProduct(
            "Product1",
            "ProductID1",
            "ProductType1",
            emptyList(),
            LandingAttributes(
                true,
                18,
                true,
                "Color1",
                5,
                1,
                "ProductName1",
                true,
                10,
                1,
                "Size1"
            ),
            LandingPrice(
                normal = 100,
                normalStr = "$100",
                discounted = 80,
                discountedStr = "$80"
            ),
            null,
            "BaseID1",
            "iconUrl1",
            "imageUrl1",
            "webImageUrl1",
            "redirectUrl1"
        ),
        LandingProduct(
            "Product2",
            "ProductID2",
            "ProductType2",
            emptyList(),
            LandingAttributes(
                false,
                8,
                false,
                "Color2",
                null,
                2,
                "ProductName2",
                false,
                5,
                1,
                "Size2"
            ),
            LandingPrice(
                normal = 50,
                normalStr = "$50",
                discounted = 40,
                discountedStr = "$40"
            ),
            emptyList(),
            "BaseID2",
            "iconUrl2",
            "imageUrl2",
            "webImageUrl2",
            "redirectUrl2"
        )
    )
}

/**
 * Builds two fixed LandingPromotion samples with named fields, quantities and price texts.
 */
fun createExamplePromotions(): List<LandingPromotion> {
    return listOf(
        LandingPromotion(
            code = "Code1",
            name = "Promotion1",
            badgeType = "BadgeType1",
            badgeId = "BadgeID1",
            badgeUrl = "BadgeUrl1",
            imageUrl = "ImageUrl1",
            type = "Type1",
            qty = 2L,
            priceText = "$10",
            discountedPriceText = "$8"
        ),
        LandingPromotion(
            code = "Code2",
            name = "Promotion2",
            badgeType = "BadgeType2",
            badgeId = "BadgeID2",
            badgeUrl = "BadgeUrl2",
            imageUrl = "ImageUrl2",
            type = "Type2",
            qty = 3L,
            priceText = "$15",
            discountedPriceText = "$12"
        )
    )
}
