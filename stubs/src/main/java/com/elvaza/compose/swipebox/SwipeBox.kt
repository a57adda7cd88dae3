// Stand-in for the unserved Compose swipe box library (com.elvaza.compose.swipebox.SwipeBox).
package com.elvaza.compose.swipebox

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A row that can be swiped sideways to uncover action contents at its start and/or end. The swipe
 * state has the anchors 0 (closed), 1 (start content open) and 2 (end content open); the progress
 * values run from 0 to 1 as each content opens.
 */
@Composable
fun SwipeBox(
    modifier: Modifier = Modifier,
    swipeDirection: SwipeDirection = SwipeDirection.EndToStart,
    startContentWidth: Dp = 0.dp,
    startContent: @Composable (RowScope.(swipeableState: SwipeableState<Int>, startSwipeProgress: Float) -> Unit)? = null,
    endContentWidth: Dp = 0.dp,
    endContent: @Composable (RowScope.(swipeableState: SwipeableState<Int>, endSwipeProgress: Float) -> Unit)? = null,
    content: @Composable BoxScope.(swipeableState: SwipeableState<Int>, startSwipeProgress: Float, endSwipeProgress: Float) -> Unit,
) {
    val state = rememberSwipeableState(0)
    val density = LocalDensity.current
    val startPx = with(density) { startContentWidth.toPx() }
    val endPx = with(density) { endContentWidth.toPx() }
    val anchors = buildMap {
        put(0f, 0)
        if (swipeDirection != SwipeDirection.EndToStart && startPx > 0f) put(startPx, 1)
        if (swipeDirection != SwipeDirection.StartToEnd && endPx > 0f) put(-endPx, 2)
    }
    val offset = state.offset.value
    val startProgress = if (startPx > 0f && offset > 0f) (offset / startPx).coerceIn(0f, 1f) else 0f
    val endProgress = if (endPx > 0f && offset < 0f) (abs(offset) / endPx).coerceIn(0f, 1f) else 0f

    Box(modifier.swipeable(state = state, anchors = anchors, orientation = Orientation.Horizontal)) {
        if (startContent != null && startProgress > 0f) {
            Row(Modifier.align(Alignment.CenterStart).fillMaxHeight().width(startContentWidth)) {
                startContent(state, startProgress)
            }
        }
        if (endContent != null && endProgress > 0f) {
            Row(Modifier.align(Alignment.CenterEnd).fillMaxHeight().width(endContentWidth)) {
                endContent(state, endProgress)
            }
        }
        Box(Modifier.offset { IntOffset(offset.roundToInt(), 0) }) {
            content(state, startProgress, endProgress)
        }
    }
}
