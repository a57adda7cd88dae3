/*
 * Builds the landing-page header: a row of category tabs over a two-level banner pager, plus
 * either a brand strip or a titled icon row below it. The outer pager has one page per brand item
 * and never takes swipes, so it moves only when a tab or brand is tapped or the auto-scroll logic
 * advances it. Each outer page holds its own inner pager of product images, and its PagerState
 * lives in a list that the tabs, brand clicks, arrows, a 3-second timer and
 * LpHeaderAutoScrollEffect all drive. The inner pagers and the timer stay in step through those
 * shared states.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.core.designsystem.component.A101AsyncImage
import com.calrivik.android.core.designsystem.component.A101Brand
import com.calrivik.android.core.designsystem.component.A101PageIndicator
import com.calrivik.android.data.remote.model.output.superapp.ItemsDataType
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.online.home.ColoredTextComponent
import com.calrivik.android.ui.compose.theme.A101Theme

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

import kotlin.concurrent.fixedRateTimer

/**
 * Shows a horizontal strip of brand chips and tracks one selected chip. Selection is matched by
 * iconUrl, so the first brand's icon starts selected, and brands that share an iconUrl light up
 * together. A tapped chip becomes selected and its iconUrl is passed to onBrandClick.
 */
@Composable
fun BrandComponent(
    brandList: ImmutableList<LandingProduct>,
    modifier: Modifier = Modifier,
    onBrandClick: (String) -> Unit
) {
    val listState = rememberLazyListState()
    // Remembered without a key, so if brandList changes while this stays in composition, the old
    // selection is kept. If the first brand has a null iconUrl, every brand with a null iconUrl
    // starts out selected.
    val selectedBrand = remember {
        mutableStateOf(value = brandList.firstOrNull()?.iconUrl)
    }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart){
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(vertical = 4.dp)
        ) {
            // A brand is drawn only when its imageUrl is non-empty, yet the chip itself shows
            // iconUrl. A brand with a null or empty imageUrl leaves no gap in the row.
            items(
                items = brandList
            ) {brand ->
                if (brand.imageUrl?.isNotEmpty() == true){
                    // A null iconUrl reaches both the chip and the callback as an empty string. In
                    // that case the stored selection stays null, so the chip still matches other
                    // null-icon brands.
                    A101Brand(
                        item = brand.iconUrl ?: "",
                        onClick = {
                            selectedBrand.value = brand.iconUrl
                            onBrandClick(brand.iconUrl ?: "")
                        },
                        modifier = Modifier
                            .width(102.dp)
                            .height(42.dp)
                            .padding(4.dp)
                            .clip(
                                shape = RoundedCornerShape(
                                    topStart = 10.dp,
                                    topEnd = 10.dp,
                                    bottomStart = 12.dp,
                                    bottomEnd = 12.dp
                                )
                            )
                            .background(
                                color = colorResource(id = R.color.onboarding_white_1)
                            ),
                        isSelected =brand.iconUrl == selectedBrand.value
                    )
                }
            }
        }
    }
}


/**
 * A single category tab. When selected it has a blue filled container, white text and the
 * NotchPathDrawer shape. When not selected it uses text-button colours with black text and a
 * circular shape. The caller decides the selected state.
 */
@Composable
fun CustomSliderTab(
    selected: Boolean,
    onClick: () -> Unit,
    title: String,
    modifier: Modifier = Modifier
) {
    // Filled button colours are used for the selected state so the container gets a background;
    // text-button colours leave it clear.
    val selectedModifier = if (selected) {
        ButtonDefaults.buttonColors(
            containerColor = colorResource(id = R.color.blue),
            contentColor = Color.White
        )
    } else {
        ButtonDefaults.textButtonColors(
            contentColor = Color.Black,
        )
    }
    // Only the shape and colours change with selection, and the horizontal padding stays 10dp
    // either way, so tab widths depend only on the title.
    TextButton(
        onClick =  onClick ,
        modifier = modifier,
        shape = if (selected)
            GenericShape(NotchPathDrawer)
        else
            CircleShape,
        colors = selectedModifier,
        contentPadding = PaddingValues(horizontal = 10.dp)
    ) {
        SliderTabTextContent(isSelected = selected, text = title)
    }
}


/**
 * Joins the tab row, the outer brand pager and the per-brand banner pagers. Every control changes
 * pages through the same mainPagerState and indicatorStates. Tab taps and brand taps jump the
 * outer pager and push the matching inner pager forward. The arrows step one inner pager, and the
 * timer and auto-scroll effect advance pages in the background.
 */
@OptIn( ExperimentalFoundationApi::class)
@Suppress("LongMethod")
@Composable
fun LpHeaderContainer(
    landingItem : LandingItem,
    onCampaignClick :(url: String) -> Unit,
    modifier : Modifier = Modifier,
    showBrandComponent:Boolean = false
) {
    val coroutineScope = rememberCoroutineScope()
    // The page count is read from brandItems.size through a lambda, so a change in the brand count
    // changes the outer page count.
    val mainPagerState =
        rememberPagerState {
            landingItem.brandItems.size
        }
    // Holds one remembered PagerState per outer page. Each inner page count is the brand item's
    // product count, or 1 when its product list is null. The list is rebuilt on every
    // recomposition, but each state is remembered by its call order.
    val indicatorStates: List<PagerState> = mutableListOf<PagerState>().apply {
        repeat(mainPagerState.pageCount) {
            add(
                rememberPagerState { landingItem.brandItems[it].landingProducts?.size ?: 1 }
            )
        }
    }
    // Remembered flag that is handed to LpHeaderAutoScrollEffect as autoScrollEnabled. The same
    // MutableState object lasts across every restart of that effect.
    val stateChanged = remember {
        mutableStateOf(false)
    }
    // indicatorStates[currentPage] would throw on an empty brand list, so the effect runs only
    // when there is at least one brand.
    if(landingItem.brandItems.isNotEmpty()){
        // Keyed on whether the current banner is being dragged, so the effect restarts each time a
        // user drag starts or ends. It also restarts when the outer page change makes a different
        // inner pager current.
        LaunchedEffect(key1 = indicatorStates[mainPagerState.currentPage].isScrollInProgress) {
            LpHeaderAutoScrollEffect(
                pagerStates = indicatorStates,
                pagerState = mainPagerState,
                landingItem = landingItem,
                scope = coroutineScope,
                autoScrollEnabled = stateChanged
            )
        }
    }
    // Keyed on Unit, so one timer starts when this enters composition and runs until it leaves.
    DisposableEffect(key1 = Unit) {
        // fixedRateTimer fires right away and then every 3000 ms on its own background thread. The
        // getOrNull lookup below returns null on an empty brand list, so no scroll is launched
        // then.
        val timer = fixedRateTimer(period = 3000L) {
            // Auto-advance only while the user is not scrolling the current banner
            if (indicatorStates.getOrNull(mainPagerState.currentPage)?.isScrollInProgress == false) {
                // The scroll runs in the composition's coroutine scope, not directly on the timer
                // thread.
                coroutineScope.launch {
                    nextPageScrollCoroutine(mainPagerState, indicatorStates)
                }
            }
        }
        // Stops the timer thread when the header leaves composition. Without this, ticks would
        // keep launching scrolls on a dead scope.
        onDispose {
            timer.cancel()
        }
    }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart){
        Column(
            modifier = Modifier
                .offset(y = 12.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // Swiping is off, so the outer page changes only in code. Each outer page gets the
            // full brand list, its own index and its own inner PagerState.
            HorizontalPager(
                state = mainPagerState,
                modifier = Modifier,
                flingBehavior = PagerDefaults.flingBehavior(state = mainPagerState),
                userScrollEnabled = false
            ) { mainIndex ->
                LpHeaderTabbedShopBannerPager(
                    onCampaignClick = onCampaignClick,
                    onBackClick = {
                        coroutineScope.launch {
                            // The arrows step only the inner pager of the outer page they sit on,
                            // one page back or forward from its current page.
                            indicatorStates[mainIndex].animateScrollToPage(indicatorStates[mainIndex].currentPage - 1)
                        }
                    },
                    onForwardClick = {
                        coroutineScope.launch {
                            indicatorStates[mainIndex].animateScrollToPage(indicatorStates[mainIndex].currentPage + 1)
                        }
                    },
                    landingDetailItems = landingItem.brandItems.toImmutableList(),
                    pageIndex = mainIndex,
                    pagerState = indicatorStates[mainIndex]
                )
            }
            if(showBrandComponent) {
                // All products of all brand items are merged into one strip, so a brand chip is
                // found again by its iconUrl, not by its position.
                BrandComponent(
                    brandList = landingItem.brandItems.flatMap {
                        it.landingProducts ?: emptyList()
                    }.toImmutableList(),
                    modifier = Modifier.fillMaxWidth(),
                    { iconUrl ->

                        coroutineScope.launch {
                            // Every brand item holding a matching product is handled in order, so
                            // if several match, the outer pager ends on the last one. An empty
                            // iconUrl matches only products whose iconUrl is also empty.
                            landingItem.brandItems.forEachIndexed { index, item ->
                                if (item.landingProducts?.any { it.iconUrl == iconUrl } == true) {
                                    mainPagerState.scrollToPage(index)
                                    // The inner target is currentPage + index + 1. For example, at
                                    // brand index 2 with the inner pager on page 0, it scrolls to
                                    // page 3.
                                    indicatorStates[index].scrollToPage(
                                        indicatorStates[index].currentPage + index + 1
                                    )
                                }
                            }
                        }
                    }
                )
            }
            else{
                // The icon follows the current outer page. The displayed name always comes from
                // the first brand item, whatever page is shown.
                ColoredTextComponent(
                    imageUrl = landingItem.brandItems.getOrNull(mainPagerState.currentPage)?.iconUrl ?: "",
                    displayName = landingItem.brandItems.firstOrNull()?.text ?: "",
                    textColor ="#333333",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp)
                )
            }
        }
        //Kampanya üstündeki alt kategori listesi
        ScrollableTabRow(
            selectedTabIndex = 0,
            modifier = Modifier
                .align(Alignment.TopStart)
                .background(color = Color.Transparent),
            edgePadding = 0.dp,
            containerColor = Color.Transparent,
            divider = {},
            indicator = {}
        ){
            // The row's own selectedTabIndex stays 0, and its indicator and divider are empty. The
            // highlight comes only from each tab comparing its index with
            // mainPagerState.currentPage.
            landingItem.brandItems.forEachIndexed { index,item ->
               CustomSliderTab(
                   selected = index == mainPagerState.currentPage,
                   onClick = {
                       coroutineScope.launch {
                           // Same jump as a brand tap. For example, tapping tab 1 while that inner
                           // pager is on page 2 moves it to page 4.
                           mainPagerState.scrollToPage(index)
                           indicatorStates[index].scrollToPage(indicatorStates[index].currentPage + index + 1)
                       }
                   },
                   title = item.displayName ?: "",
               )
            }
        }
    }
}


/**
 * One banner page: a swipeable pager of product images with back and forward arrows at the sides,
 * and a dot indicator when there is more than one product. The arrows do not move the pager
 * themselves; they only call the callbacks, so the caller decides how to scroll. Products are read
 * at landingDetailItems[pageIndex], so pageIndex must be a valid index into that list. With no
 * state passed in, the pager is built with a count of 0 when there are no products.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongMethod")
@Composable
fun LpHeaderTabbedShopBannerPager(
    onCampaignClick: (String) -> Unit,
    onBackClick : () -> Unit,
    onForwardClick : () -> Unit,
    modifier: Modifier = Modifier,
    landingDetailItems: ImmutableList<LandingDetailItem> = persistentListOf(),
    indicatorColor : Color = colorResource(id = R.color.white),
    pageIndex: Int = 0,
    pagerState: PagerState = rememberPagerState(pageCount = { landingDetailItems.getOrNull(pageIndex)?.landingProducts?.size ?: 0 })
) {
    // Clipping the whole box gives the images, arrows and dots the same corners. The top-start
    // corner stays square while the other three are rounded to 16dp.
    Box(
        modifier = modifier
            .clip(
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 16.dp,
                    bottomEnd = 16.dp,
                    bottomStart = 16.dp
                )
            )
    ) {
        // The banner's height is its width divided by 1.78, so a 356dp-wide banner is 200dp tall.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .aspectRatio(1.78f),
        ){
            // A page with no matching product draws nothing, which leaves an empty slot instead of
            // throwing.
            landingDetailItems.getOrNull(pageIndex)?.landingProducts?.getOrNull(it)?.let {product ->
                A101AsyncImage(
                    url = product.imageUrl,
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .fillMaxSize()
                        .clickableWithoutRipple {
                            // A product without a deeplink still fires the callback, with an empty
                            // string.
                            onCampaignClick(
                                product.deeplinkUrl.orEmpty()
                            )
                        },
                )
            }

        }
        // Both arrows are always drawn, even when there is one product or none.
        Image(
            painter = painterResource(id = R.drawable.ic_landing_back),
            contentDescription = "Back",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickableWithoutRipple {
                    onBackClick()
                }
        )
        Image(
            painter = painterResource(id = R.drawable.ic_landing_page_forward),
            contentDescription = "Forward",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickableWithoutRipple {
                    onForwardClick()
                }
        )
        // The indicator appears only when there are two or more products. A null product list
        // counts as zero, which also keeps the divisor below from being zero.
        if(landingDetailItems[pageIndex].landingProducts?.size.orZero() > 1){
            // The modulo maps the current page onto the range from 0 up to the product count, so
            // the active dot always stays in range.
            A101PageIndicator(
               pageCount =  landingDetailItems[pageIndex].landingProducts?.size.orZero(),
                currentPage = pagerState.currentPage % landingDetailItems[pageIndex].landingProducts?.size.orZero(),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp),
                activeColor = indicatorColor
            )
        }
    }
}


/**
 * Renders one selected tab with a fixed title, using a no-op click.
 */
@Composable
private fun CustomSliderTabPreview() {
    CustomSliderTab(
        selected = true,
        onClick = {},
        title = "Mock Tab"
    )
}


@Composable
private fun LpHeaderContainerPreview() {
    // Builds one detail item from positional placeholder values, with an empty list as its fourth
    // argument.
    val detailItem = LandingDetailItem(
        "Mock Icon URL",
        "Mock Image URL",
        "Mock Web Image URL",
        emptyList(),
        "Test Tab",
        "Mock Text",
        "Mock ID",
        "Mock Type",
        "Mock Redirect URL",
        false,
        ItemsDataType("type"),
        "Mock Text Color",
        "Mock Background Color",
        "Mock Deeplink URL"
    )
    // The sixth argument is a list of three references to the same detail item.
    val landingItem = LandingItem(
        "Mock Item ID",
        "Mock Type",
        "Mock ID",
        "Mock Entry ID",
        null,
        List(3) { detailItem },
        "Mock Display Name",
        false
    )
    // Wraps the preview in A101Theme so the colours and shapes resolve. showBrandComponent is left
    // at its default of false, so the coloured-text row is shown instead of the brand strip.
    A101Theme {
        LpHeaderContainer(
            landingItem = landingItem,
            onCampaignClick = {}
        )
    }
}
