/*
 * Supplies the placement block for a constraint layout. The measurer, which holds the computed
 * constraints, receives the placement scope along with the same measurables it measured.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class OnlineBasketScreenLayoutLambda(private val measurer: Measurer, private val measurables: List<Measurable>) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(p1: Placeable.PlacementScope) {
        // Placement pass: positions the measurables using this measurer's layout.
        with(measurer) { p1.performLayout(measurables) }
    }
}
