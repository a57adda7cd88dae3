/*
 * Callable with an empty invoke; Default is one shared instance.
 */
package com.calrivik.android.ui.compose.online.order.component

class NoOpAction : () -> Unit {
    override fun invoke() {}
    companion object {
        val Default: NoOpAction = NoOpAction()
    }
}
