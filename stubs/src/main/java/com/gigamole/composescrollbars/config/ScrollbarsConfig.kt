// Stand-in for the unserved Compose scrollbars library (com.gigamole.composescrollbars.config.ScrollbarsConfig).
package com.gigamole.composescrollbars.config

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Where the scrollbar is drawn and how: orientation, padding, thickness and colour. */
data class ScrollbarsConfig(
    val orientation: ScrollbarsOrientation = ScrollbarsOrientation.Vertical,
    val paddingValues: PaddingValues = PaddingValues(0.dp),
    val thickness: Dp = 4.dp,
    val thumbColor: Color = Color(0x66000000),
)
