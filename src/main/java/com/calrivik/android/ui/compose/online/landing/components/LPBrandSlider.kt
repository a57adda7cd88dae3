/*
 * Renders a horizontal carousel of brand icons that advances by itself. LPBrandSlider reads the
 * list state of a LazyRow and derives the current and next indices from it. While the row holds
 * more items than it shows, a fixed-rate timer scrolls the row to the next index every three
 * seconds and wraps back to the start. Each brand is drawn by LPBrandSliderItem, and a tap passes
 * the brand's redirect URL to the caller.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101AsyncImage
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlin.concurrent.fixedRateTimer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Sample brand used only by the preview. The slider reads just iconUrl and redirectUrl, so the
 * other fields here do not affect what it draws.
 */
private val placeholderItem = LandingDetailItem(
    iconUrl = "",
    id = "",
    imageUrl = "",
    landingProducts = listOf(),
    displayName = "Akıllı saat",
    text = "Kadın Giyim",
    type = "CATEGORY",
    redirectUrl = "",
    isWideImage = false,
    textColor = "#000000",
    bgColor = "#FFFFFF",
)

@Composable
fun LPBrandSlider(
    brandList: ImmutableList<LandingDetailItem>,
    onClick: (item: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    val coroutineScope = rememberCoroutineScope()
    val lazyRowState = rememberLazyListState()

    val visibleIndex = remember {
        derivedStateOf { lazyRowState.firstVisibleItemIndex }
    }

    // The derived states below are remembered once, so they read the list through this updated
    // state to see the newest size after the caller passes a different list.
    val latestBrandList by rememberUpdatedState(brandList)

    // Keeps the index inside the list. For example, if the list shrinks from 7 to 3 items while
    // item 5 is first visible, the current index falls back to 0.
    val currentIndex by remember {
        derivedStateOf {
            val index = lazyRowState.firstVisibleItemIndex
            if (index < latestBrandList.size) index else 0
        }
    }

    // Wraps around at the end: with 7 items and current index 6, the next index is 0, so the timer
    // scrolls back to the first brand.
    val nextIndex by remember {
        derivedStateOf {
            if (currentIndex + 1 < latestBrandList.size) currentIndex + 1 else 0
        }
    }

    // Before the first layout both counts are zero, so this is false and no timer starts until the
    // layout shows that some items do not fit.
    val isScrollable by remember {
        derivedStateOf {
            lazyRowState.layoutInfo.totalItemsCount > lazyRowState.layoutInfo.visibleItemsInfo.size
        }
    }

    // Auto-scrolls the row to the next brand at a fixed rate while it is shown
    if (brandList.isNotEmpty() && isScrollable) {
        // Because the key is Unit, the timer is created once, survives recompositions, and is
        // cancelled when the condition turns false or the slider leaves composition. Each tick
        // reads nextIndex at that moment and launches an animated scroll in the composition's
        // scope.
        DisposableEffect(Unit) {
            val timer = fixedRateTimer(period = 3000L) {
                coroutineScope.launch { lazyRowState.animateScrollToItem(nextIndex) }
            }
            onDispose { timer.cancel() }
        }
    }

    // Gives each item the full screen width in dp. The value is recomputed only when the screen
    // width changes.
    val itemWidth = remember(screenWidth) {
        derivedStateOf {
            screenWidth.toFloat()
        }
    }

    Box(
        modifier = modifier.background(Color(0xFFD8DFE7))
            .padding(top = 12.dp, bottom = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        LazyRow(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
            state = lazyRowState,
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // A null iconUrl or redirectUrl reaches the item and the callback as an empty string.
            items(brandList) { item ->
                LPBrandSliderItem(modifier = Modifier.width(itemWidth.value.dp),
                    iconUrl = item.iconUrl ?: "",
                    onClick = { onClick(item.redirectUrl ?: "") })
            }
        }
    }
}

@Composable
fun LPBrandSliderItem(
    iconUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer and inner boxes both respond to taps with the same onClick.
    Box(modifier = modifier.clickableWithoutRipple(onClick)) {
        Box(
            modifier = Modifier.background(color = colorResource(R.color.light_gray), shape = RoundedCornerShape(12.dp,12.dp,10.dp,10.dp))
                .padding(bottom = 1.dp)
                .border(
                    width = 1.dp, color = colorResource(R.color.light_gray), shape = RoundedCornerShape(12.dp,12.dp,10.dp,10.dp)
                )
                .clickableWithoutRipple { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            // The 12dp padding sits inside the fixed 126 by 44 size, so the icon is stretched by
            // FillBounds into a 102 by 20 area.
            A101AsyncImage(
                modifier = Modifier
                    .width(126.dp)
                    .height(44.dp)
                    .align(Alignment.Center)
                    .padding(12.dp),
                contentScale = ContentScale.FillBounds,
                url = iconUrl,
                errorResId = R.drawable.no_product_main,
                placeholderResId = R.drawable.no_product_main
            )
        }
    }
}

@Preview
@Composable
private fun LPStoryBannerItemPreview() {
    A101Theme {
        // Previews a single item with an empty icon URL.
        LPBrandSliderItem(iconUrl = "", onClick = {})
    }
}

@Preview
@Composable
private fun LPStoryBannerPreview() {
    // Repeats the same sample item seven times to fill the preview row.
    val brandList = List(7) {
        placeholderItem
    }.toImmutableList()
    A101Theme {
        LPBrandSlider(brandList = brandList, onClick = {})
    }
}
