/*
 * Same behaviour as OtvDialogShownAction: each call sends OnOTVDialogShown to onEvent.
 */
package com.calrivik.android.ui.compose.online.order.detail

class OtvDialogShownCallback(
    private val onEvent: (OnlineOrderDetailEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineOrderDetailEvent.OnOTVDialogShown)
    }
}
