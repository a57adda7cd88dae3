/*
 * Forwards FirebaseStockOutEvent to the event callback; the body does not suspend despite the
 * suspend modifier.
 */
package com.calrivik.android.ui.compose.online.basket

class FirebaseStockOutReporter (
      private val onEvent: (OnlineBasketEvent) -> Unit
) {
    /** Sends the Firebase stock-out event. */
    suspend operator fun invoke(): Unit = onEvent(OnlineBasketEvent.FirebaseStockOutEvent)
}
