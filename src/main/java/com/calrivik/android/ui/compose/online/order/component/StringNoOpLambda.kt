/*
 * Callback that takes a String, ignores it and does nothing.
 */
package com.calrivik.android.ui.compose.online.order.component

internal object StringNoOpLambda : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
