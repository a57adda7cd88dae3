/*
 * Shared do-nothing callback; invoking the single instance has no effect.
 */
package com.calrivik.android.ui.compose.online.basket.components

class EmptyConfirmAction : () -> Unit {
    companion object {
        val instance = EmptyConfirmAction()
    }
    override fun invoke() {}
}
