/*
 * Turns the out-of-stock toggle's new checked value into a favorites event, passed through
 * unchanged as isChecked.
 */
package com.calrivik.android.ui.compose.online.favorites

class OutOfStockCheckedChangeLambda(
    val onEvent: (OnlineFavoritesEvent) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(
        checked: Boolean,
    ) {
        onEvent(
            OnlineFavoritesEvent.OnOutOfStockCheckedChange(
                isChecked = checked,
            ),
        )
    }
}
