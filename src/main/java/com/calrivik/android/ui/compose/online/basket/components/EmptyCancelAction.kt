/*
 * Shared do-nothing callback; invoking the single instance has no effect.
 */
package com.calrivik.android.ui.compose.online.basket.components

class EmptyCancelAction : () -> Unit {
    companion object {
        val instance = EmptyCancelAction()
    }
    override fun invoke() {}
}
