/*
 * Renders a rounded card holding a tab row above a horizontal pager. Each page is a horizontally
 * scrolling row of product cards for one entry of landingItem.brandItems. The pager state and one
 * LazyListState per page are shared by the tab row, the pager and two effects. One effect watches
 * whether the current row is being scrolled. The other runs only when no title is given: it rocks
 * the current row back and forth for about three seconds, then advances to the next tab and wraps
 * to the first after the last.
 */
@file:JvmName("LPTabbedRecomSliderKt")

package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.orFalse
import com.calrivik.android.core.designsystem.component.A101CategoryCard
import com.calrivik.android.core.designsystem.component.A101Text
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToLong
import kotlin.math.sin

/**
 * Product callbacks receive product.id and product.internalCode, with nulls turned into empty
 * strings, and favList is matched against product ids to mark favorites. Passing a title both
 * shows the heading and turns off automatic scrolling.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LPTabbedRecomSlider(
    onAddToCartClick: (String, String, String) -> Unit,
    onItemClick: (String, String) -> Unit,
    onFavClick: (String) -> Unit,
    favList: ImmutableList<String>,
    landingItem: LandingItem,
    modifier: Modifier = Modifier,
    title: String? = null,
) {
    // With no tabs there is nothing to page, and returning here also keeps the
    // listStates[pagerState.currentPage] lookups below from indexing an empty list.
    if (landingItem.brandItems.isEmpty()) return

    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState { landingItem.brandItems.size }
    // One list state per tab, so every tab keeps its own scroll position
    val listStates = remember(pagerState.pageCount) { List(pagerState.pageCount) { LazyListState() } }
    // These are plain locals, not state. They are false again on every composition, and the
    // auto-scroll loop reads and writes the copies it captured when it was launched.
    var pagerChangesFinished = remember { false }
    var userChangedManually = remember { false }
    // True while the current tab's row shows its first or second item at the left edge. Reading
    // pagerState.currentPage inside derivedStateOf makes it follow tab changes too. When it turns
    // false, the auto-scroll effect below leaves composition and is cancelled.
    val canAutoScroll = remember(listStates) {
        derivedStateOf { listStates[pagerState.currentPage].firstVisibleItemIndex <= 1 }
    }
    var isPagerStateChanging by remember { mutableStateOf(false) }
    // Rebuilt whenever the current tab changes, seeded with that row's offset into its first
    // visible item.
    var scrollOffset by remember(listStates[pagerState.currentPage]) {
        mutableIntStateOf(listStates[pagerState.currentPage].firstVisibleItemScrollOffset)
    }

    // Restarted for each tab's list state. When a scroll starts while the current row sits past
    // the start of its first visible item, the flag is raised so the auto-scroll loop stops its
    // frames. When scrolling ends, the offset is reset to 0.
    LaunchedEffect(listStates[pagerState.currentPage]) {
        snapshotFlow { listStates[pagerState.currentPage].isScrollInProgress }
            .collect { inProgress ->
                val currentState = listStates[pagerState.currentPage]
                scrollOffset = if (inProgress) currentState.firstVisibleItemScrollOffset else 0
                if (scrollOffset > 0) isPagerStateChanging = true
            }
    }

    val landingProducts = landingItem.brandItems[pagerState.currentPage].landingProducts
    // Auto-scroll runs only for a tab that has products, only while its row is near the start, and
    // only when no title is given.
    if (!landingProducts.isNullOrEmpty() && canAutoScroll.value && title.isNull()) {
        // Slowly moves the current tab's products and then advances to the next tab
        LaunchedEffect(listStates[pagerState.currentPage]) {
            // A single tab has nowhere to advance to, so no motion is started.
            if (landingItem.brandItems.size == 1) return@LaunchedEffect

            // Timings are in milliseconds, and 3000 / 50 gives 60 frames per cycle. scrollAmount
            // is the raw number 8, which scrollBy takes as pixels, so the peak move per frame is 8
            // px.
            val totalDuration = 3000f
            val frameDuration = 50f
            val animationDuration = 780f
            val scrollAmount = 8.dp.value

            // Polls every 100 ms until any pager move in progress has settled, so the frames act
            // on the page actually shown.
            while (pagerState.targetPage != pagerState.currentPage) {
                delay(100)
            }

            while (true) {
                for (i in 0 until (totalDuration / frameDuration).toInt()) {
                    // Ends the cycle early when the previous pass already tried to advance, or
                    // when the scroll watcher flagged a manual scroll.
                    if (pagerChangesFinished || isPagerStateChanging) break

                    // step grows by 50/780 per frame and the sine repeats every 2 units of step.
                    // So the row moves forward for frames 0–14, backward for 15–30, forward for
                    // 31–45 and backward for 46–59. For example, frame 0 gives sin(0.20) ≈ 0.20, a
                    // 1.6 px move, and frame 7 gives sin(1.61) ≈ 1, the 8 px peak.
                    val step = frameDuration * (i + 1) / animationDuration
                    val adjustedProgress = sin(step * Math.PI.toFloat())

                    // Each scroll runs in its own coroutine and is not awaited, so the 50 ms delay
                    // alone sets the frame pace.
                    coroutineScope.launch {
                        listStates[pagerState.currentPage].scrollBy(scrollAmount * adjustedProgress)
                    }

                    delay(frameDuration.roundToLong())
                }

                // A manual scroll during this cycle uses up the next tab advance.
                if (isPagerStateChanging) {
                    isPagerStateChanging = false
                    userChangedManually = true
                }

                // Set by the previous pass, so this pass ran no frames. It only clears the flag
                // and starts a fresh full cycle.
                if (pagerChangesFinished) {
                    pagerChangesFinished = false
                    delay(frameDuration.roundToLong())
                    continue
                }

                // Marked before advancing. If the page does not change and this effect keeps
                // running, the next pass is a skip pass rather than another 3 s cycle.
                pagerChangesFinished = true
                // Wraps around: with 3 tabs, page 2 advances to 0.
                val nextPage = if (pagerState.currentPage == landingItem.brandItems.size - 1) 0 else pagerState.currentPage + 1
                // A pending manual scroll consumes the advance, and a tab with no products is
                // never shown automatically. Changing the page changes this effect's key, so the
                // effect is cancelled and a new one starts for the next tab's row. scrollToPage
                // runs in the remembered scope, so it is not cancelled along with the effect.
                when {
                    userChangedManually -> userChangedManually = false

                    landingItem.brandItems[nextPage].landingProducts.orEmpty().isNotEmpty() ->
                        coroutineScope.launch { pagerState.scrollToPage(nextPage) }
                }

                delay(frameDuration.roundToLong())
            }
        }
    }

    Column(
        modifier = modifier
            .background(colorResource(R.color.ultra_light_gray), RoundedCornerShape(16.dp))
            .border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(16.dp))
            .padding(vertical = 14.dp)
    ) {
        // The heading is shown only when a title is passed, which is also the case where
        // auto-scroll is off.
        if (title != null) {
            A101Text(
                title,
                Modifier
                    .padding(start = 14.dp, top = 14.dp, bottom = 16.dp)
                    .semantics { contentDescription = title },
                colorResource(R.color.black),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    lineHeight = 20.sp,
                ),
            )
        }

        // The empty indicator and divider lambdas draw no underline under the selected tab and no
        // separator line.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.semantics { contentDescription = title.orEmpty() },
            containerColor = colorResource(R.color.ultra_light_gray),
            edgePadding = 14.dp,
            indicator = {},
            divider = {},
        ) {
            landingItem.brandItems.forEachIndexed { index, brandItem ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        coroutineScope.launch {
                            // Resetting the tapped tab's row to its first item before the jump
                            // puts its first visible index at 0, so canAutoScroll holds for that
                            // tab again. scrollToPage jumps without animation.
                            listStates[index].scrollToItem(0)
                            pagerState.scrollToPage(index)
                        }
                    },
                    text = { A101Text(brandItem.title.orEmpty()) },
                )
            }
        }

        Spacer(Modifier.height(8.dp))

        // Providing null turns off the overscroll effect for the pager and the rows inside it.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth()
            ) { index ->
                LazyRow(
                    contentPadding = PaddingValues(8.dp),
                    state = listStates[index]
                ) {
                    // Each row uses its page's entry in listStates, so the auto-scroll effect and
                    // tab taps move the row shown here.
                    items(landingItem.brandItems[index].landingProducts.orEmpty()) { product ->
                        val isFavorite =
                            favList.firstOrNull { it == product.id }.isNullOrEmpty().not()

                        // isFavorite is true only when favList holds a non-empty string equal to
                        // product.id; an empty-string match counts as not favorite. The callbacks
                        // are remembered per product and callback, so each card keeps the same
                        // lambda across recompositions.
                        LPTabbedRecomSliderItem(
                            onAddToCartClick = remember(onAddToCartClick, product) {
                                {
                                    // Add-to-cart always passes an empty third argument.
                                    onAddToCartClick(product.id.orEmpty(), product.internalCode.orEmpty(), "")
                                }
                            },
                            onItemClick = remember(onItemClick, product) {
                                {
                                    onItemClick(product.id.orEmpty(), product.internalCode.orEmpty())
                                }
                            },
                            onFavClick = remember(onFavClick, product) {
                                {
                                    onFavClick(product.id.orEmpty())
                                }
                            },
                            isFavorite = isFavorite,
                            landingProduct = product,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Maps one LandingProduct onto a fixed 140×240 dp category card, turning missing values into empty
 * strings, false or null.
 */
@Composable
fun LPTabbedRecomSliderItem(
    onAddToCartClick: () -> Unit,
    onItemClick: () -> Unit,
    onFavClick: () -> Unit,
    isFavorite: Boolean,
    landingProduct: LandingProduct,
    modifier: Modifier = Modifier
) {

    // image is the URL of the first image typed "product". The override URL comes from the first
    // image typed "badge", or is empty if there is none. The basket button appears only when
    // canBeAddedOnListing is true, with null counting as false.
    A101CategoryCard(
        onClick = onItemClick,
        onFavClick = onFavClick,
        modifier = modifier
            .width(140.dp)
            .height(240.dp)
            .background(Color.White, RoundedCornerShape(16.dp)),
        imageSize = 125.dp,
        image = landingProduct
            .images
            ?.filter { it.imageType == "product" }
            ?.getOrNull(0)?.url,
        imageUrlOverride = landingProduct.images?.firstOrNull { it.imageType == "badge" }?.url.orEmpty(),
        name = landingProduct.attributes?.name,
        normalStr = landingProduct.price?.normalStr.orEmpty(),
        discountedStr = landingProduct.price?.discountedStr.orEmpty(),
        isLarge = false,
        basketButtonVisible = landingProduct.attributes?.canBeAddedOnListing.orFalse(),
        onAddToBasket = onAddToCartClick,
        isFavorite = isFavorite,
        showFavorite = true,
        badgeText = landingProduct.price?.discountedRateText,
        promotions = landingProduct.landingPromotions?.toImmutableList(),
        expiryDate = landingProduct.attributes?.priceWillActivateAtUnixTime,
        badgeLabel = landingProduct.attributes?.priceWillActivateAt,
        badges = landingProduct.dynamicBadges?.toImmutableList(),
    )
}

/**
 * Shows the slider without a title, so the auto-scroll path runs over the three sample tabs.
 */
@Composable
@Preview
private fun LPTabbedRecomSliderPreview() {
    A101Theme {
        LPTabbedRecomSlider(
            onAddToCartClick = { _, _, _ -> },
            onItemClick = { _, _ -> },
            onFavClick = {},
            favList = persistentListOf(),
            landingItem = previewLandingItem,
        )
    }
}

/**
 * Shows a single card built from the sample product, not marked as favorite.
 */
@Composable
@Preview
private fun LPTabbedRecomSliderItemPreview() {
    A101Theme {
        LPTabbedRecomSliderItem(
            onAddToCartClick = {},
            onItemClick = {},
            onFavClick = {},
            isFavorite = false,
            landingProduct = previewLandingProduct,
        )
    }
}

/**
 * Sample product with one product-type image and a discounted price, built with positional
 * arguments in the constructor's order.
 */
private val previewLandingProduct = LandingProduct(
    "",
    "1",
    "product",
    listOf(Image("id", false, "product", emptyList<String>(), "")),
    LandingAttributes(
        false,
        0,
        true,
        "#000000",
        10,
        1,
        "LG 50UQ75006LF 4K Ultra HD 50\" 127 Ekran Uydu Alıcılı TV",
        false,
        10,
        5,
        "s",
    ),
    LandingPrice(1000, "₺1.000,00", 500, "₺500,00"),
    emptyList(),
    "1",
    "1",
    "",
    "",
    "",
)

/**
 * Holds three copies of the sample product; only its product list is reused below.
 */
private val previewTabbedLandingDetailItem = LandingDetailItem(
    "",
    "",
    "",
    List(3) { previewLandingProduct },
    "Anneler Günü",
    "9-31 Haziran tarihleri Arasında Geçerlidr. En Az 400 Adetle Sınırlıdır.",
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
 * Three tabs titled by their index, each listing the same three sample products, so every tab has
 * products and auto-advance can move through all of them.
 */
private val previewLandingItem = LandingItem(
    "",
    "",
    "",
    "",
    ItemsDataType(""),
    List(3) { idx ->
        LandingDetailItem(
            null,
            "",
            null,
            previewTabbedLandingDetailItem.landingProducts,
            "$idx. Tab Item View",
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
