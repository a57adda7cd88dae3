/*
 * Draws a painter icon at a fixed size with the given tint and content description. It is wrapped
 * as a reusable composable lambda.
 */
package com.elvaza.compose.swipebox.widget

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

class SwipeIconPainterContent(
    private val painter: Painter,
    private val description: String,
    private val size: Dp,
    private val tint: Color,
    // Change flags of the enclosing composable call
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // requiredSize forces exactly size in both directions, even when the parent offers less or
        // more space.
        Icon(
            painter = painter,
            contentDescription = description,
            modifier = Modifier.requiredSize(size),
            tint = tint
        )
    }
}
