/*
 * String callback whose invoke discards the text; Default is one shared instance.
 */
package com.calrivik.android.ui.compose.online.order.component

class NoOpStringCallback : (String) -> Unit {
    override fun invoke(it: String) {}
    companion object {
        val Default: NoOpStringCallback = NoOpStringCallback()
    }
}
