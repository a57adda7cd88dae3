package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.internal.Lambda

// Calls A101Text again with the captured arguments when its scope recomposes.
class A101TextLambda(
    val text: String,
    val modifier: Modifier,
    val color: Color,
    val background: Color,
    val shadowColor: Color,
    val textAlign: TextAlign?,
    val style: TextStyle,
    val letterSpacing: TextUnit,
    val minLines: Int,
    val maxLines: Int,
    val overflow: Int,
    // Changed and default flags captured together with the call.
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2) {

    /**
     * Takes no arguments, so every call redraws A101Text from the values fixed at construction.
     */
    @Composable
    operator fun invoke() {
        // Arguments are positional, so their order must match A101Text's parameter order.
        A101Text(
            text, modifier, color,
            background,
            shadowColor,
            textAlign,
            style,
            letterSpacing,
            minLines,
            maxLines,
            overflow
        )
    }
}
