/*
 * Draw lambda that paints a variant's content. When the variant is out of stock, it adds a
 * diagonal line in the given colour over it.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

// Tükenen varyantın üzerine çapraz bir çizgi çizer.
internal class OutOfStockOverlay(
    private val option: VariantOption,
    private val color: Color,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            // The content is drawn first so the line lies on top of it.
            drawContent()
            if (!option.inStock) {
                // The line runs from the top-left to the bottom-right corner and is 1dp thick at
                // any density.
                drawLine(
                    color = color,
                    start = Offset.Zero,
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx(),
                )
            }
        }
    }
}
