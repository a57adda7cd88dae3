/*
 * Draws the screen as a full-size white ConstraintLayout whose children come from
 * ConstraintLayoutContent, built from the stored event callback and view state.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout

class ScreenContentLambda(
    private val modifier: Modifier,
    private val onEvent: (OnlinePreviousOrderDetailEvent) -> Unit,
    private val state: OnlinePreviousOrderDetailViewState
) {

    @Composable
    fun Content() {
        // The caller's modifier comes first, and fillMaxSize comes before background, so the white
        // covers the whole area.
        val fillModifier = modifier.fillMaxSize().background(Color.White)
        ConstraintLayout(
            modifier = fillModifier,
            content = ConstraintLayoutContent(
                onEvent = onEvent,
                state = state
            )
        )
    }
}
