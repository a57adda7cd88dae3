/*
 * Renders an order's suborders as a top-aligned column with one PreviousOrderProductItem per
 * suborder. Each item is made clickable without a ripple, and a tap reaches onItemClick through
 * ProductClickLambda built for that suborder. Image URLs and names are looked up through this
 * class's function references against order.products, and a 24dp spacer separates consecutive
 * items.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.android.data.remote.model.output.PreviousOrder
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

internal class PreviousOrderSuborderList(
    private val order: PreviousOrder,
    private val onItemClick: (OnlinePreviousOrderDetailEvent) -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            order.suborders.forEach { suborder ->
                PreviousOrderProductItem(
                    suborder,
                    order.products,
                    ::getImageUrlByItemId,
                    ::getProductNameByItemId,
                    Modifier.clickableWithoutRipple(
                        ProductClickLambda(onItemClick, suborder)
                    )
                )

                // Spacing between suborders, not after the last one
                if (suborder != order.suborders.last()) {
                    // The check compares by equality, so any suborder equal to the last one also
                    // gets no spacer after it; with no suborders the loop body never runs, so
                    // last() is never reached.
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
        }
    }
}
