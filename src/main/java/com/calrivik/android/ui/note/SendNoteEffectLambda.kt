/*
 * Turns a save-note click into an effect carrying its note. The event must be SaveNoteClicked, or
 * the cast throws when invoked.
 */
package com.calrivik.android.ui.note

class SendNoteEffectLambda(
    private val event: NoteEvent
) : () -> NoteEffect {
    override fun invoke(): NoteEffect {
        val typedEvent = event as NoteEvent.SaveNoteClicked
        return NoteEffect.SendNote(typedEvent.note)
    }
}
