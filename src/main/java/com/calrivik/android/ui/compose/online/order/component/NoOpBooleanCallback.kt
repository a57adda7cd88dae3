/*
 * Boolean callback whose invoke discards the value; Default is one shared instance.
 */
package com.calrivik.android.ui.compose.online.order.component

class NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
    companion object {
        val Default: NoOpBooleanCallback = NoOpBooleanCallback()
    }
}
