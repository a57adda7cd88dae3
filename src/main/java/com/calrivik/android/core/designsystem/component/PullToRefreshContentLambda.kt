/*
 * Captures the configuration of a PullToRefresh call, including its state, refresh callback,
 * optional indicator and composable content, so that it can later be invoked like a composable
 * lambda.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class PullToRefreshContentLambda(
    private val state: PullToRefreshState,
    private val onRefresh: () -> Unit,
    private val indicator: ((PullToRefreshState, PullToRefreshComponentInfo, Modifier, Float, Float) -> Unit)?,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val threshold: Dp,
    private val offsetAdjust: Dp,
    private val maxPull: Dp,
    private val contentPadding: PaddingValues,
    private val isRefreshing: Boolean,
    private val content: @Composable (() -> Unit)
) {
    @Composable
    operator fun invoke() {
        // All eleven values are passed through unchanged, and a null indicator stays null.
        // isRefreshing is fixed when the instance is built, so a changed refresh flag needs a new
        // instance.
        PullToRefresh(
            state = state,
            onRefresh = onRefresh,
            indicator = indicator,
            modifier = modifier,
            enabled = enabled,
            threshold = threshold,
            offsetAdjust = offsetAdjust,
            maxPull = maxPull,
            contentPadding = contentPadding,
            isRefreshing = isRefreshing,
            content = content
        )
    }
}
