/*
 * Shows a horizontally scrolling row of circular dots, one per page, that is only wide enough for
 * visibleDotCount dots plus endPadding. The dot at selectedIndex takes activeColor and the rest
 * take inactiveColor. A launched effect scrolls the row to the selected dot whenever the selection
 * or the optional pager's page changes. A trailing spacer follows the dots.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.calrivik.android.R

@Composable
fun A101PageIndicatorVariant(
    pageCount: Int,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    state: PagerState? = null,
    dotSize: Dp = 6.dp,
    visibleDotCount: Int = 10,
    activeColor: Color = colorResource(id = R.color.blue),
    inactiveColor: Color = colorResource(id = R.color.dark_gray),
    spaceBetweenDots: Dp = dotSize,
    endPadding: Dp = 8.dp
) {
    val listState = rememberLazyListState()
    // Without a pager state this is null, and the effect below follows selectedIndex alone.
    val currentPage = state?.currentPage

    // This restarts on every page change of state or selectedIndex and scrolls the row so the dot
    // at selectedIndex is brought into view.
    LaunchedEffect(currentPage, selectedIndex) {
        // animateScrollToItem brings the dot to the row's leading edge as far as the content
        // allows, so near the end the list stops at its end.
        listState.animateScrollToItem(selectedIndex)
    }

    // With the defaults of 10 dots, 6dp dots, 6dp gaps and 8dp endPadding, this is 9·6 + 10·6 + 8
    // = 122dp. More pages than visibleDotCount scroll instead of widening the row.
    val indicatorWidth =
        ((visibleDotCount - 1) * spaceBetweenDots) + ((visibleDotCount * dotSize) + endPadding)

    LazyRow(
        modifier = modifier
            .width(indicatorWidth),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(
            space = spaceBetweenDots,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If selectedIndex is outside 0 until pageCount, every dot is drawn in inactiveColor.
        items(pageCount) { index ->
            Box(
                modifier = Modifier
                    .size(dotSize)
                    .clip(CircleShape)
                    .background(if (index == selectedIndex) activeColor else inactiveColor)
            )
        }
        // The spacer is one more list item, so spacedBy also puts a gap of spaceBetweenDots before
        // it, after the last dot.
        item {
            Spacer(modifier = Modifier.width(endPadding))
        }
    }
}
