/*
 * Adds pull-to-refresh on top of nested scrolling. Downward drag left over by the child grows the
 * state's content offset, scaled by dragFactor. Upward drag shrinks that offset toward zero before
 * the child scrolls. At fling start, onRefresh runs if the offset has reached refreshThreshold.
 * Offset writes are launched in coroutineScope. With the default values, nothing moves until
 * pullEnabled is true and dragFactor is nonzero.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.absoluteValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class PullToRefreshNestedScrollConnection(
    internal val state: PullToRefreshState,
    private val coroutineScope: CoroutineScope,
    private val onRefresh: () -> Unit
) : NestedScrollConnection {

    var pullEnabled = false
    var refreshThreshold = 0f
    var dragFactor = 0f

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return super.onPostFling(consumed, available)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (!pullEnabled) return Offset.Zero
        if (state.isRefreshing) return Offset.Zero
        // Only a downward drag that the child did not consume grows the offset. For example, y=100
        // with dragFactor 0.5 adds 50, yet all 100 is reported as consumed, and x is left to
        // others.
        return if (source == NestedScrollSource.Drag && available.y > 0) {
            state.setPullInProgress(true)
            coroutineScope.launch {
                state.setContentOffset(offset = state.contentOffset + (available.y * dragFactor))
            }

            available.copy(x = 0f)
        } else {
            Offset.Zero
        }
    }

    /**
     * onRefresh runs only when no refresh is active and the offset has reached the threshold. The
     * pull flag is cleared on every fling.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        if (!state.isRefreshing)
            if (state.contentOffset >= refreshThreshold)
                onRefresh()

        state.setPullInProgress(false)

        // With an offset showing, the whole fling velocity is consumed so the child does not
        // fling. At zero offset, nothing is consumed.
        return if (state.contentOffset == 0f) Velocity.Zero else available
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!pullEnabled) return Offset.Zero
        // While refreshing, all vertical scroll is consumed, so the child cannot scroll.
        if (state.isRefreshing) return available.copy(x = 0f)

        return if (source == NestedScrollSource.Drag && available.y < 0) {
            state.setPullInProgress(true)
            // For example, offset 30 with y=-100 and dragFactor 0.5 gives max(0, -20)=0, so
            // dragConsumed is -30.
            val newOffset = (state.contentOffset + (available.y * dragFactor)).coerceAtLeast(0f)
            val dragConsumed = newOffset - state.contentOffset

            // Changes below half a pixel are ignored, and the whole delta is left to the child.
            if (dragConsumed.absoluteValue >= 0.5f) {
                coroutineScope.launch {
                    state.setContentOffset(offset = state.contentOffset + dragConsumed)
                }
                available.copy(x = 0f)
            } else Offset.Zero
        } else Offset.Zero
    }
}
