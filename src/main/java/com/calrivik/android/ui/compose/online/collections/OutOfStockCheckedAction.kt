/*
 * Turns a checkbox toggle into an OnOutOfStockCheckedChange event carrying the new checked value
 * and passes it to the event handler.
 */
package com.calrivik.android.ui.compose.online.collections

public class OutOfStockCheckedAction(
    private val onEvent: (OnlineCollectionEvent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        onEvent(
            OnlineCollectionEvent.OnOutOfStockCheckedChange(
                isChecked = isChecked
            )
        )
    }
}
