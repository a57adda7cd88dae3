/*
 * Shared do-nothing callback; invoking the single instance has no effect.
 */
package com.calrivik.android.ui.compose.online.basket.components

class EmptyClickAction : () -> Unit {
    companion object {
        val instance = EmptyClickAction()
    }
    override fun invoke() {}
}
