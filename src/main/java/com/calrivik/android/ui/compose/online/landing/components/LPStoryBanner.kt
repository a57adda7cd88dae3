/*
 * Shows a horizontal banner of tappable image tiles that seems to scroll without end, by repeating
 * the given items and adding another round of them each time the last one comes into view.
 * LPStoryBanner keeps the visible count in a state keyed on the list, and a derived flag reads the
 * shared LazyListState to spot the end. A LaunchedEffect then grows the count. Two arrow images
 * launch animated scrolls of half the viewport width on the same state, and each tile is drawn by
 * LPStoryBannerItem, which passes the item's redirectUrl to onClick.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101AsyncImage
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Sample item used only by the two previews at the end of the file.
 */
private val placeholderItem = LandingDetailItem(
    iconUrl = "",
    displayName = "",
    imageUrl = "",
    landingProducts = emptyList(),
    title = "Akıllı saat",
    text = "Kadın Giyim",
    id = "1",
    type = "CATEGORY",
    redirectUrl = "",
    isWideImage = false,
    itemsType = null,
    textColor = "#000000",
    bgColor = "#FFFFFF",
    deeplinkUrl = ""
)

/**
 * Each tile reports its item's redirectUrl through onClick, not its title or display name.
 */
@Composable
fun LPStoryBanner(
    landingDetailItemList: ImmutableList<LandingDetailItem>,
    onClick: (sliderTitle: String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Scope tied to this composition, so arrow scroll animations launched in it are cancelled when
    // the banner leaves the screen.
    val scope = rememberCoroutineScope()
    // Shared by the LazyRow, the end check and both arrows, so all of them see the same scroll
    // position and layout info.
    val lazyListColumnState = rememberLazyListState()

    // Number of items currently shown in the row
    val itemCount = remember(landingDetailItemList) { mutableStateOf(landingDetailItemList.size) }

    // Grows the row by another round of items once its end comes into view
    val isEndReached by remember(itemCount) {
        derivedStateOf {
            // Falls back to 0 before any item is laid out. With 5 items that gives 0 >= 4, false,
            // so the row does not grow before its first layout.
            val lastVisibleIndex = lazyListColumnState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisibleIndex >= itemCount.value - 1
        }
    }
    // Keyed on the derived flag and the list, so this runs only when the flag flips or the list
    // changes. After the count grows, the
    // flag turns false, then true again once the new last item shows. With 5 items, the first
    // growth happens at index 4 (5 to 10) and the next at index 9.
    LaunchedEffect(isEndReached, landingDetailItemList) {
        // For an empty list the flag is true (0 >= -1), but adding a size of 0 leaves the count at
        // zero, so it does not loop.
        if (isEndReached) {
            itemCount.value += landingDetailItemList.size
        }
    }

    // TopStart places the row, and each arrow sets its own alignment on top of it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp),
            state = lazyListColumnState,
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Repeats the items so the row can be scrolled without end
            val repeatedItems = if (landingDetailItemList.isEmpty()) {
                // Guards the modulo below against division by zero.
                emptyList()
            } else {
                // Index modulo list size cycles through the items. With 3 items and a count of 7,
                // indices 5 and 6 map to items 2 and 0.
                List(itemCount.value) { landingDetailItemList[it % landingDetailItemList.size] }
            }

            // The count only grows and new items go at the end, so an index keeps the same item
            // and keys stay stable across growth.
            itemsIndexed(repeatedItems, key = { index, _ -> index }) { _, item ->
                LPStoryBannerItem(
                    landingDetailItem = item,
                    onClick = { onClick(item.redirectUrl) },
                    modifier = Modifier
                        .width(88.dp)
                        .wrapContentHeight()
                )
            }
        }

        // Left arrow
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_landing_page_black_left),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(bottom = 28.dp)
                .clickableWithoutRipple {
                    // Each click starts its own coroutine, so quick taps can run scrolls at the
                    // same time.
                    scope.launch {
                        // The sign sets the direction. A 1080 px wide viewport gives a 540 px
                        // scroll to the left over one second.
                        val left = -1
                        // Near the start the row cannot move before index 0, so only part of the
                        // distance, or none of it, is used.
                        lazyListColumnState.animateScrollBy(
                            value = left * lazyListColumnState.layoutInfo.viewportSize.width * 0.5f,
                            animationSpec = tween(durationMillis = 1000)
                        )
                    }
                }
        )

        // Right arrow
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_landing_page_black_right),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(bottom = 28.dp)
                .clickableWithoutRipple {
                    scope.launch {
                        val right = if (
                            lazyListColumnState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ==
                            itemCount.value
                        ) -1 else 1
                        // Same half-viewport distance and one-second tween as the left arrow, with
                        // the sign set just above.
                        lazyListColumnState.animateScrollBy(
                            value = right * lazyListColumnState.layoutInfo.viewportSize.width * 0.5f,
                            animationSpec = tween(durationMillis = 1000)
                        )
                    }
                }
        )
    }
}

/**
 * Draws one fixed-width tile (the width comes from the caller's modifier) with a centred rounded
 * image over a two-line caption. The whole column takes the click with no ripple.
 */
@Composable
fun LPStoryBannerItem(
    landingDetailItem: LandingDetailItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .clickableWithoutRipple(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The same drawable is shown while the image loads and if loading fails, and Fit keeps
            // the whole image inside the tile.
            A101AsyncImage(
                url = landingDetailItem.imageUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp)),
                placeholderResId = R.drawable.no_product_main,
                errorResId = R.drawable.no_product_main,
                contentScale = ContentScale.Fit
            )

            // A null displayName shows as empty text. Because minLines and maxLines are both 2,
            // every tile keeps two lines of height, so tiles line up, and longer names end in an
            // ellipsis.
            A101Text(
                text = landingDetailItem.displayName ?: "",
                modifier = Modifier
                    .fillMaxWidth(),
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    lineHeight = 15.sp
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2
            )
        }
    }
}

@Preview
@Composable
private fun LPStoryBannerPreview() {
    // Five copies give one round to repeat, so the preview can show the row growing from 5 to 10
    // items.
    val items = List(5) { placeholderItem }.toImmutableList()
    A101Theme {
        LPStoryBanner(
            landingDetailItemList = items,
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun LPStoryBannerItemPreview() {
    // Previews a single tile inside the theme.
    A101Theme {
        LPStoryBannerItem(
            landingDetailItem = placeholderItem,
            onClick = {}
        )
    }
}
