/*
 * Boolean callback that accepts any value and performs no action.
 */
package com.calrivik.android.ui.compose.online.order.component

private data object NoOpBooleanCallback2 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {

    }
}
