/*
 * Shared do-nothing callback; invoking the single instance has no effect.
 */
package com.calrivik.android.ui.compose.online.basket.components

class EmptySwipeAction : () -> Unit {
     companion object {
         val instance = EmptySwipeAction()
     }
    override fun invoke() {}
}
