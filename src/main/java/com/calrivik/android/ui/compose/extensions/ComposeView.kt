/*
 * Sets a composition strategy on a ComposeView before its content; by default the composition is
 * disposed when the view detaches from the window.
 */
package com.calrivik.android.ui.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

fun ComposeView.applyComposeView(
    viewCompositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow,
    content: @Composable () -> Unit,
) {
    setViewCompositionStrategy(viewCompositionStrategy)
    setContent { content() }
}
