/*
 * No-argument action that reports OnFailModalDismiss, which the view model turns into a Back
 * effect.
 */
package com.calrivik.android.ui.compose.online.order.previous

internal class DismissAction(private val onEvent: (OnlinePreviousOrdersEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnlinePreviousOrdersEvent.OnFailModalDismiss)
    }
}
