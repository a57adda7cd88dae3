/*
 * Chooses between two order renderers behind one callable. The public constructors differ only in
 * parameter order, and that order sets isListItem. invoke then draws PreviousOrderItem for the
 * list or OrderItem for the detail screen.
 */
package com.calrivik.android.ui.compose.online.order.previous

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.calrivik.android.data.remote.model.output.PreviousOrder
import com.calrivik.android.ui.compose.online.order.previousorderdetail.OrderItem

class PreviousOrderItemContent private constructor(private val isListItem: Boolean, private val order: PreviousOrder, private val modifier: Modifier, private val onClick: (OnlinePreviousOrdersEvent) -> Unit) {

    // Detail screen item
    constructor(order: PreviousOrder, modifier: Modifier, onClick: (OnlinePreviousOrdersEvent) -> Unit) : this(false, order, modifier, onClick)

    // Previous orders list item
    constructor(order: PreviousOrder, onClick: (OnlinePreviousOrdersEvent) -> Unit, modifier: Modifier) : this(true, order, modifier, onClick)

    @Composable
    internal operator fun invoke() {
        // Both branches pass the same order, modifier and onClick; only the composable and the
        // argument order differ.
        if (isListItem) PreviousOrderItem(order, onClick, modifier)
        else OrderItem(order, modifier, onClick)
    }
}
