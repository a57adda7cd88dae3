/*
 * Turns a no-argument click into a Back event sent through onEvent.
 */
package com.calrivik.android.ui.compose.online.product

internal class BackClickHandler(
    private val onEvent: (OnlineProductDetailEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineProductDetailEvent.Back)
    }
}
