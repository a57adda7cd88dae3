/*
 * Turns a select-all checkbox toggle into an OnSelectAllProducts event with the new checked state.
 */
package com.calrivik.android.ui.compose.online.order.cancel

class SelectAllProductsLambda(val onEvent: (OnlineOrderCancelEvent) -> Unit) :
    (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) =
        onEvent(OnlineOrderCancelEvent.OnSelectAllProducts(isChecked))
}
