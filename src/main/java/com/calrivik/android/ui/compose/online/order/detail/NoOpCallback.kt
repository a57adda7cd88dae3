/*
 * Zero-argument callback that does nothing; NO_OP_CALLBACK holds a shared instance.
 */
package com.calrivik.android.ui.compose.online.order.detail

class NoOpCallback : () -> Unit {
    companion object {
        val NO_OP_CALLBACK = NoOpCallback()
    }

    override fun invoke() = Unit
}
