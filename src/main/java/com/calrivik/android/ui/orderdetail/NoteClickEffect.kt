/*
 * Builds a GoToNote effect from the clicked event's product note.
 */
package com.calrivik.android.ui.orderdetail

internal class NoteClickEffect(private val event: OrderDetailEvent.NoteClicked) :
    () -> OrderDetailEffect {
    override fun invoke(): OrderDetailEffect = OrderDetailEffect.GoToNote(event.productNote)
}
