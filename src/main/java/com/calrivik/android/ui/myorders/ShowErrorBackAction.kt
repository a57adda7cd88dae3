/*
 * Dismiss callback for error dialogs. It goes back through handler only when shouldBack is true,
 * as GetOrders errors set it.
 */
package com.calrivik.android.ui.myorders

import com.calrivik.android.common.extensions.handler

class ShowErrorBackAction(
    private val effect: MyOrdersEffect,
    private val fragment: MyOrdersFragment,
) : () -> Unit {
    override fun invoke() {
        if ((effect as MyOrdersEffect.ShowError).shouldBack) {
            handler(100, OnBackClickAction(fragment, 0))
        }
    }
}
