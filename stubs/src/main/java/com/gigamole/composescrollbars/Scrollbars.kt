// Stand-in for the unserved Compose scrollbars library (com.gigamole.composescrollbars.Scrollbars).
package com.gigamole.composescrollbars

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import com.gigamole.composescrollbars.config.ScrollbarsConfig
import com.gigamole.composescrollbars.config.ScrollbarsOrientation
import com.gigamole.composescrollbars.scrolltype.ScrollbarsScrollType

/** What a scrollbar draws: its config and the scrolling it follows. */
class ScrollbarsState(val config: ScrollbarsConfig, val scrollType: ScrollbarsScrollType)

@Composable
fun rememberScrollbarsState(config: ScrollbarsConfig, scrollType: ScrollbarsScrollType): ScrollbarsState =
    remember(config, scrollType) { ScrollbarsState(config, scrollType) }

/** Draws a thumb over the layout's edge whose size and place show the visible part of the list. */
@Composable
fun Scrollbars(state: ScrollbarsState, modifier: Modifier = Modifier) {
    val listState = (state.scrollType as ScrollbarsScrollType.Lazy.List.Static).state
    val config = state.config
    Canvas(modifier.fillMaxSize().padding(config.paddingValues)) {
        val info = listState.layoutInfo
        val total = info.totalItemsCount
        val visible = info.visibleItemsInfo
        if (total == 0 || visible.isEmpty() || visible.size >= total) return@Canvas
        val itemSize = visible.first().size.coerceAtLeast(1)
        val fraction = visible.size.toFloat() / total
        val position = (listState.firstVisibleItemIndex + listState.firstVisibleItemScrollOffset.toFloat() / itemSize) / total
        val thickness = config.thickness.toPx()
        if (config.orientation == ScrollbarsOrientation.Vertical) {
            drawRoundRect(config.thumbColor, Offset(size.width - thickness, size.height * position),
                Size(thickness, size.height * fraction), CornerRadius(thickness / 2))
        } else {
            drawRoundRect(config.thumbColor, Offset(size.width * position, size.height - thickness),
                Size(size.width * fraction, thickness), CornerRadius(thickness / 2))
        }
    }
}
