/*
 * Groups border settings with defaults of disabled, 2 dp wide, black and circular, so callers set
 * only what differs.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class BorderOptions (
    val enabled: Boolean = false,
    val width: Dp = 2.dp,
    val color: Color = Color.Black,
    val shape: Shape = CircleShape
)
