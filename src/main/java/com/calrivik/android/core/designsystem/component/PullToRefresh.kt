package com.calrivik.android.core.designsystem.component

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * State of a [PullToRefresh]: whether a refresh runs, whether the user is pulling, and how far the
 * content is pulled down (in px).
 */
@Stable
class PullToRefreshState(isRefreshing: Boolean) {
    private val offset = Animatable(0f)
    private var pulling by mutableStateOf(false)

    var isRefreshing: Boolean by mutableStateOf(isRefreshing)

    val isPullInProgress: Boolean get() = pulling

    val contentOffset: Float get() = offset.value

    fun setPullInProgress(inProgress: Boolean) {
        pulling = inProgress
    }

    suspend fun setContentOffset(offset: Float) {
        this.offset.snapTo(offset)
    }

    suspend fun animateOffsetTo(offset: Float) {
        this.offset.animateTo(offset)
    }

    // The content never moves above its resting place.
    suspend fun dispatchScrollDelta(delta: Float) {
        offset.snapTo((offset.value + delta).coerceAtLeast(0f))
    }
}

/**
 * Keeps one state per composition and hands it the latest refreshing flag.
 */
@Composable
fun rememberPullToRefreshState(isRefreshing: Boolean): PullToRefreshState =
    remember { PullToRefreshState(isRefreshing) }.apply { this.isRefreshing = isRefreshing }

/**
 * Moves the content down while the user pulls past its top; a pull of at least [refreshThreshold]
 * calls [onRefresh] when released. While refreshing, the content rests [refreshingOffset] down.
 * The indicator is drawn above the content with the state and both distances.
 */
@Composable
fun PullToRefresh(
    state: PullToRefreshState,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    refreshThreshold: Dp = 80.dp,
    refreshingOffset: Dp = 56.dp,
    indicator: @Composable (PullToRefreshState, Dp, Dp) -> Unit = { _, _, _ -> },
    content: @Composable () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val currentOnRefresh by rememberUpdatedState(onRefresh)
    val thresholdPx = with(LocalDensity.current) { refreshThreshold.toPx() }
    val refreshingOffsetPx = with(LocalDensity.current) { refreshingOffset.toPx() }
    val connection = remember(state, coroutineScope) {
        PullToRefreshNestedScrollConnection(state, coroutineScope) { currentOnRefresh() }
    }.apply {
        pullEnabled = true
        this.refreshThreshold = thresholdPx
        dragFactor = 0.5f
    }
    LaunchedEffect(state.isPullInProgress, state.isRefreshing) {
        state.animateRestingOffset(refreshingOffsetPx)
    }
    Box(modifier.nestedScroll(connection).clipToBounds()) {
        Box(Modifier.offset { IntOffset(0, state.contentOffset.roundToInt()) }) {
            content()
        }
        Box(Modifier.align(Alignment.TopCenter)) {
            indicator(state, refreshThreshold, refreshingOffset)
        }
    }
}
