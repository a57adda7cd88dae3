/*
 * Shared do-nothing callback; invoking the single instance has no effect.
 */
package com.calrivik.android.ui.compose.online.basket.components

class EmptyDismissAction : () -> Unit {
    companion object {
        val instance = EmptyDismissAction()
    }
    override fun invoke() {}
}
