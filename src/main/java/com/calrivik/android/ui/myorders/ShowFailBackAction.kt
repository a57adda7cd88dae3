/*
 * Dismiss callback for fail dialogs. It goes back only when shouldBack is true, which
 * OrdersFailToEffect sets and NoOrderEffect does not.
 */
package com.calrivik.android.ui.myorders

import com.calrivik.android.common.extensions.handler

class ShowFailBackAction(
    private val effect: MyOrdersEffect,
    private val fragment: MyOrdersFragment,
) : () -> Unit {
    override fun invoke() {
        if ((effect as MyOrdersEffect.ShowFail).shouldBack) {
            handler(100, OnBackClickAction(fragment, 1))
        }
    }
}
