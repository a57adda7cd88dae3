/*
 * Measures each child with the parent's constraints unchanged and sizes the parent to the minimum
 * width and height, whatever the children measure.
 */
package com.calrivik.android.ui.compose.online.order.detail

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Places the first child centred on the origin and stacks the following children below it.
 */
object StackMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = measurables.map { measurable -> measurable.measure(constraints) }
        return layout(constraints.minWidth, constraints.minHeight) {
            var yPosition = 0
            // Every child is centred horizontally on x 0, and yPosition sums all earlier heights,
            // the first included. With heights 40 and 30, child 0 spans -20 to 20 and child 1
            // starts at 50.
            placeables.forEachIndexed { index, placeable ->
                placeable.placeRelative(x = -placeable.width / 2, y = if (index == 0) -placeable.height / 2 else yPosition + 10)
                yPosition += placeable.height
            }
        }
    }
}
