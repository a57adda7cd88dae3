/*
 * Measures a five-slot layout whose slot lists arrive in the order top bar, body, bottom bar,
 * overlay and sheet content. It works out the largest sizes it needs and passes every placeable
 * and size to f1, which becomes the placement block. The layout always takes the incoming maximum
 * width and height. Fields a, b, c and d are not read here and are only forwarded to f1.
 */
package androidx.compose.material

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

class g1(
    val a: () -> Int,
    val b: Int,
    val c: Float,
    val d: BottomSheetState
) : MultiContentMeasurePolicy {

    override fun MeasureScope.measure(
        subcompositionMeasurables: List<List<Measurable>>,
        constraints: Constraints
    ): MeasureResult {
        // The slot order is fixed by index, so the caller must supply at least five lists in this
        // order, or indexing throws.
        val topBarMeasurables = subcompositionMeasurables[0]
        val bodyContentMeasurables = subcompositionMeasurables[1]
        val bottomBarMeasurables = subcompositionMeasurables[2]
        val overlayMeasurables = subcompositionMeasurables[3]
        val sheetContentMeasurables = subcompositionMeasurables[4]
        val layoutWidth = constraints.maxWidth
        val layoutHeight = constraints.maxHeight
        // Zeroing the minimums lets each child be smaller than the layout while still being capped
        // by its maximum size.
        val nonFixedConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        val bottomBarPlaceables = bottomBarMeasurables.map { it.measure(nonFixedConstraints) }
        val topBarPlaceables = topBarMeasurables.map { it.measure(nonFixedConstraints) }
        // The tallest top-bar child sets the top bar height, and an empty top bar gives 0.
        val topBarHeight = topBarPlaceables.maxByOrNull { it.height }?.height ?: 0

        // The body gets the height left under the top bar. For example, a maximum of 800 with a 56
        // top bar gives 744.
        val bodyConstraints = nonFixedConstraints.copy(maxHeight = layoutHeight - topBarHeight)
        val bodyContentPlaceables = bodyContentMeasurables.map { it.measure(bodyConstraints) }

        val overlayPlaceables = overlayMeasurables.map { it.measure(nonFixedConstraints) }
        // Width and height are maxed separately, so they may come from different children. For
        // example, children of 100x50 and 200x30 give an overlay size of 200x50.
        val overlayWidth = overlayPlaceables.maxByOrNull { it.width }?.width ?: 0
        val overlayHeight = overlayPlaceables.maxByOrNull { it.height }?.height ?: 0

        // Sheet content is measured with the full non-fixed constraints, so its height is not
        // reduced by the top bar.
        val sheetContentPlaceables = sheetContentMeasurables.map { it.measure(nonFixedConstraints) }
        val sheetContentWidth = sheetContentPlaceables.maxByOrNull { it.width }?.width ?: 0
        val sheetContentHeight = sheetContentPlaceables.maxByOrNull { it.height }?.height ?: 0

        return layout(
            layoutWidth,
            layoutHeight,
            placementBlock = f1(
                a,
                b,
                this,
                layoutWidth,
                overlayWidth,
                c,
                overlayHeight,
                sheetContentWidth,
                d,
                sheetContentHeight,
                layoutHeight,
                bodyContentPlaceables,
                topBarPlaceables,
                bottomBarPlaceables,
                overlayPlaceables,
                sheetContentPlaceables,
                topBarHeight
            )
        )
    }

}
