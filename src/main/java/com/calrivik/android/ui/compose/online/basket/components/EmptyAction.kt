/*
 * Shared do-nothing callback; invoking the single instance has no effect.
 */
package com.calrivik.android.ui.compose.online.basket.components

class EmptyAction : () -> Unit {
    companion object {
        val EMPTY_ACTION = EmptyAction()
    }
    override fun invoke() {}
}
