/*
 * Serves as the placement step of the item layout: given a PlacementScope, it hands that scope and
 * the stored measurables to the Measurer, which positions them.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class PreviousOrderProductItemPlacement(
    val measurer: Measurer,
    val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables)
    }
}
