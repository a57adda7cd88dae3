// Stand-in for the unserved Compose swipe box library (com.elvaza.compose.swipebox.widget.SwipeIcon).
package com.elvaza.compose.swipebox.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** One action of a swipe box: an icon on a coloured cell that shares the row's width. */
@Composable
fun RowScope.SwipeIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    tint: Color = Color.White,
    background: Color,
    weight: Dp = 24.dp,
    contentPadding: Dp = 0.dp,
    onClick: () -> Unit,
) = SwipeCell(background, contentPadding, onClick) {
    SwipeIconVectorContent(imageVector, contentDescription.orEmpty(), weight, tint, 0)()
}

@Composable
fun RowScope.SwipeIcon(
    tint: Color = Color.White,
    painter: Painter,
    contentDescription: String?,
    weight: Dp = 24.dp,
    background: Color,
    contentPadding: Dp = 0.dp,
    onClick: () -> Unit,
) = SwipeCell(background, contentPadding, onClick) {
    SwipeIconPainterContent(painter, contentDescription.orEmpty(), weight, tint, 0)()
}

@Composable
fun RowScope.SwipeIcon(
    tint: Color = Color.White,
    imageBitmap: ImageBitmap,
    contentDescription: String?,
    weight: Dp = 24.dp,
    background: Color,
    contentPadding: Dp = 0.dp,
    onClick: () -> Unit,
) = SwipeCell(background, contentPadding, onClick) {
    SwipeIconBitmapContent(imageBitmap, contentDescription.orEmpty(), weight, tint, 0)()
}

@Composable
private fun RowScope.SwipeCell(background: Color, contentPadding: Dp, onClick: () -> Unit, icon: @Composable () -> Unit) {
    Box(
        Modifier.weight(1f).fillMaxHeight().background(background).clickable(onClick = onClick).padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) { icon() }
}
