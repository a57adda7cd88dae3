/*
 * A shared callback that does nothing, for use as a placeholder action.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
