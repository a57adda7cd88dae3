/*
 * Callback that does nothing; the companion holds one shared instance.
 */
package com.calrivik.android.ui.compose.online.product.components

class NoOpAction4 : () -> Unit {
    override fun invoke() {
        // No operation
    }

    companion object {
        val instance = NoOpAction4()
    }
}
