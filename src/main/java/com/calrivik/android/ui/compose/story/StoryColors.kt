/*
 * Holds the colors for story items and picks the border color by whether the item has been viewed.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/** StoryColors — border and text colors for story items. */
@Immutable
class StoryColors(
    val borderColor: Color,
    val viewedBorderColor: Color,
    val textColor: Color
) {
    /**
     * Returns viewedBorderColor when isViewed is true, else borderColor, and keeps the value
     * current across recompositions.
     */
    @Composable
    internal fun borderColor(isViewed: Boolean): State<Color> = rememberUpdatedState(
        newValue = if (isViewed) viewedBorderColor else borderColor
    )
}
