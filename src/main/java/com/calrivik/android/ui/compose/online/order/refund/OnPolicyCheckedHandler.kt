/*
 * Checkbox handler that wraps the new checked value in OnPolicyChecked and sends it.
 */
package com.calrivik.android.ui.compose.online.order.refund

class OnPolicyCheckedHandler(
    private val onEvent: (OnlineOrderReturnEvent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        onEvent(OnlineOrderReturnEvent.OnPolicyChecked(isChecked))
    }
}
