/*
 * Animates the given scroll state to its current maximum offset, suspending until finished.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import androidx.compose.foundation.ScrollState

suspend fun ScrollToBottomEffect(
    scrollState: ScrollState
) {
    scrollState.animateScrollTo(scrollState.maxValue)
}
