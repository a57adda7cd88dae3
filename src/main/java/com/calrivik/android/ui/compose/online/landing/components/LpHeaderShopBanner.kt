/*
 * Shows landing detail items as a horizontally paged banner with back and forward arrows. It
 * advances by itself every three seconds and returns to the first page after a swipe that starts
 * and ends on the last page. The arrows, a scroll-watching effect and a timer all share one pager
 * state. Every page change is an animation launched in the composition's coroutine scope, and a
 * preview feeds the banner one sample item.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.superapp.Image as ProductImage
import com.calrivik.android.data.remote.model.output.superapp.LandingAttributes
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingPrice
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import kotlin.concurrent.fixedRateTimer

/**
 * Item clicks pass the clicked item's deeplinkUrl, which may be null, to onClick.
 */
@Composable
fun LpHeaderShopBanner(
    detailItemList: ImmutableList<LandingDetailItem>,
    modifier: Modifier = Modifier,
    onClick: (String?) -> Unit
) {
    // Returning before any state is remembered keeps pageCount at one or more below. The timer's
    // modulo depends on this, because an Int modulo by zero throws.
    if (detailItemList.isEmpty()) return

    val coroutineScope = rememberCoroutineScope()
    // The lambda reads the list size each time it is called, so the page count follows the current
    // list.
    val pagerState = rememberPagerState(pageCount = { detailItemList.size })
    // Set when a scroll starts and read when it ends. Because it is remembered, the two runs of
    // the effect see the same value.
    var lastPageScrolledOnce by remember { mutableStateOf(false) }

    Box(
        modifier = modifier
            .wrapContentSize()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            flingBehavior = PagerDefaults.flingBehavior(state = pagerState)
        ) { page ->
            ShopBannerPageContent(
                onItemClick = { item -> onClick(item.deeplinkUrl) },
                landingDetailItems = detailItemList
            )(this, page)
        }

        Image(
            painter = painterResource(id = R.drawable.ic_landing_back),
            contentDescription = "Back",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickableWithoutRipple {
                    // animateScrollToPage suspends, so each tap launches it in the remembered
                    // scope instead of calling it directly.
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(pagerState.currentPage - 1)
                    }
                }
        )

        Image(
            painter = painterResource(id = R.drawable.ic_landing_page_forward),
            contentDescription = "Forward",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickableWithoutRipple {
                    coroutineScope.launch {
                        // With 3 items, the forward arrow moves only from page 0 or 1. Wrapping to
                        // page 0 is left to the effect and the timer.
                        if (pagerState.currentPage < detailItemList.size - 1) {
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                }
        )
    }

    // Wraps around to the first page once a scroll ends on the last page
    LaunchedEffect(pagerState.isScrollInProgress) {
        // The effect restarts each time isScrollInProgress changes. When a scroll starts, it notes
        // whether the pager was on the last page.
        if (pagerState.isScrollInProgress) {
            lastPageScrolledOnce = pagerState.currentPage == pagerState.pageCount - 1
        } else if (lastPageScrolledOnce && pagerState.currentPage == pagerState.pageCount - 1) {
            // With 3 pages, a swipe that starts on page 2 and ends there animates back to page 0.
            // A swipe from page 1 to page 2 leaves the flag false, so the pager stays on page 2.
            // The flag is cleared so a later scroll end does not repeat the wrap.
            lastPageScrolledOnce = false
            coroutineScope.launch {
                pagerState.animateScrollToPage(0)
            }
        }
    }

    // Auto-advances the pager while the user is not scrolling
    DisposableEffect(Unit) {
        // The block runs on a background timer thread, first after 3000 ms and then every 3000 ms.
        // It only launches a coroutine, so the scroll itself runs in the composition's scope.
        val timer = fixedRateTimer(initialDelay = 3000L, period = 3000L) {
            // A tick that lands during a drag or an animation is dropped, not queued.
            if (!pagerState.isScrollInProgress) {
                coroutineScope.launch {
                    // The modulo turns the last page into page 0, so 3 pages cycle 0, 1, 2, 0.
                    pagerState.animateScrollToPage((pagerState.currentPage + 1) % pagerState.pageCount)
                }
            }
        }
        // Keyed on Unit, the timer is created once per entry into composition, and cancelling it
        // here stops it from running after the banner leaves.
        onDispose {
            timer.cancel()
        }
    }
}

/**
 * Renders the banner in the app theme with one sample item that holds three identical products.
 * Since pageCount is 1, every timer tick targets page 0.
 */
@Preview(showBackground = true)
@Composable
fun LpHeaderShopBannerPreview() {
    val mockDetailItem = LandingDetailItem(
        iconUrl = "",
        imageUrl = "",
        webImageUrl = "",
        landingProducts = List(3) {
            LandingProduct(
                "",
                "1",
                "product",
                listOf(
                    ProductImage(
                        id = "id",
                        isExternal = false,
                        imageType = "product",
                        tags = emptyList(),
                        url = ""
                    )
                ),
                LandingAttributes(
                    requiresTcId = false,
                    vatRate = 0,
                    canBeAddedOnListing = true,
                    mainColor = "#000000",
                    dailyMaxQty = 10,
                    stepper = 1,
                    name = "LG 50UQ75006LF 4K Ultra HD 50\" 127 Ekran Uydu Alıcılı TV",
                    hediye = false,
                    maxQty = 10,
                    minQty = 5,
                    size = "s"
                ),
                LandingPrice(
                    normal = 1000,
                    normalStr = "₺1.000,00",
                    discounted = 500,
                    discountedStr = "₺500,00"
                ),
                emptyList(),
                "1",
                "1",
                "",
                "",
                ""
            )
        },
        displayName = "Anneler Günü",
        text = "9-31 Haziran tarihleri Arasında Geçerlidr. En Az 400 Adetle Sınırlıdır.",
        id = "1",
        type = "product",
        redirectUrl = "",
        isWideImage = null,
        itemsType = null,
        textColor = null,
        bgColor = null,
        deeplinkUrl = ""
    )

    A101Theme {
        LpHeaderShopBanner(
            detailItemList = persistentListOf(mockDetailItem),
            onClick = {}
        )
    }
}
