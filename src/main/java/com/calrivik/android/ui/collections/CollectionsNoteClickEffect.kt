/*
 * Builds a GoToNote effect from a note-click event's product id and assorted flag.
 */
package com.calrivik.android.ui.collections

import com.calrivik.android.ui.base.Effect

class CollectionsNoteClickEffect(
    private val event: CollectionsEvent
) : () -> Effect{

    override fun invoke(): CollectionsEffect {
        // Any other event type makes this cast throw ClassCastException.
        val note = event as CollectionsEvent.NoteClicked

        return CollectionsEffect.GoToNote(note.productId,note.isAssorted)
    }
}
