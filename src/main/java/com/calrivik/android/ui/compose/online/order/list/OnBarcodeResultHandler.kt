/*
 * Handles a Boolean from the barcode flow. True sends an OnBarcodeClick event. False hides the
 * keyboard and passes index 0 of OrderListClickAction, sharing this state, to handler.
 */
package com.calrivik.android.ui.compose.online.order.list

import android.content.Context
import androidx.compose.runtime.MutableState
import com.calrivik.android.common.extensions.handler
import unnamed.hideKeyboard

class OnBarcodeResultHandler(
    private val onEvent: (OnlineMyOrdersListEvent) -> Unit,
    private val context: Context,
    private val state: MutableState<Any>,
) : Function1<Boolean, Unit> {
    override fun invoke(contentsGone: Boolean) {
        if (contentsGone) {
            onEvent.invoke(OnlineMyOrdersListEvent.OnBarcodeClick)
        } else {
            context.hideKeyboard()
            // Index 0 makes the action call setOnlineMyOrdersListLambda6 with true.
            handler(200, OrderListClickAction(state, 0))
        }
    }
}
