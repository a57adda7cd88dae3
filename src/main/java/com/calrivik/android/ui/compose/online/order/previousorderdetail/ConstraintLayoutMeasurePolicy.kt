/*
 * Measures and places the layout's children through a Measurer, using the inline constraint set
 * and CONSTRAINT_LAYOUT_ID. The layout takes the width and height that performMeasure computes.
 * Placement in the layout block uses the results of that same measure. Reading recomposeState and
 * layoutState inside measure makes any change to either state trigger a new measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calrivik.android.ui.compose.online.order.previousorderdetail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutMeasurePolicy(
    val recomposeState: MutableState<Unit>,
    val measurer: Measurer,
    val constraintSetForMeasure: ConstraintSetForInlineDsl,
    val CONSTRAINT_LAYOUT_ID: Int,
    val layoutState: MutableState<Unit>
):  MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // State reads subscribe this measurement to their changes
        recomposeState.value
        // Solves the constraints for the incoming constraints and the scope's layoutDirection,
        // measuring every measurable.
        val measure = measurer.performMeasure(constraints,layoutDirection, constraintSetForMeasure, measurables,CONSTRAINT_LAYOUT_ID)
        layoutState.value
        return layout(measure.width, measure.height) {
            // Places children at the positions computed by the performMeasure call just above, so
            // it must follow that call.
            measurer.performLayout(this, measurables)
        }
    }
}
