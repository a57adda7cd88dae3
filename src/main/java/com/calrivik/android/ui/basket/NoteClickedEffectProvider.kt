/*
 * Turns a stored NoteClicked event into a GoToNote effect. Any other event type fails the cast
 * when invoked.
 */
package com.calrivik.android.ui.basket

class NoteClickedEffectProvider(private val event: BasketEvent) : () -> BasketEffect {
    override fun invoke(): BasketEffect {
        val evt = event as BasketEvent.NoteClicked
        return BasketEffect.GoToNote(evt.productId, evt.isAssorted)
    }
}
