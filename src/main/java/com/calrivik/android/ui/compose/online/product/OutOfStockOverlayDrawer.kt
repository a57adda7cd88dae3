/*
 * Draws a composable's content, then, only when the variant is out of stock, a 1dp diagonal line
 * in the border color across it.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

class OutOfStockOverlayDrawer(private val variant: VariantOption, private val borderColor: Color) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Content is drawn first so the line lands on top, running from the top-left corner to the
        // bottom-right corner of the draw area.
        scope.drawContent(); if (!variant.inStock) scope.drawLine(color = borderColor, start = Offset.Zero, end = Offset(scope.size.width, scope.size.height), strokeWidth = with(scope) { 1.dp.toPx() })
    }
}
