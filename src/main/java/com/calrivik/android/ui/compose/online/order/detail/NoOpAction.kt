/*
 * Zero-argument callback that does nothing; NO_OP_ACTION holds a shared instance.
 */
package com.calrivik.android.ui.compose.online.order.detail

class NoOpAction : () -> Unit {
    companion object {
        val NO_OP_ACTION = NoOpAction()
    }

    override fun invoke() = Unit
}
