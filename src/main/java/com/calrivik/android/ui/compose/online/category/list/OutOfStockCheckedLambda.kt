/*
 * Wraps a checkbox change into an out-of-stock event carrying the new checked value.
 */
package com.calrivik.android.ui.compose.online.category.list

class OutOfStockCheckedLambda(val onEvent: (ProductListEvent) -> Unit) :
    Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) = onEvent(
        ProductListEvent.OnOutOfStockCheckedChange(isChecked)
    )
}
