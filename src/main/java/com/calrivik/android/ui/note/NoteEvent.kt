/*
 * Lists the note screen's user events: back, delete, and save carrying the note text.
 */
package com.calrivik.android.ui.note

import com.calrivik.android.ui.base.Event

sealed class NoteEvent : Event {
    data object BackClicked : NoteEvent()
    data object DeleteNoteClicked : NoteEvent()
    class SaveNoteClicked(val note: String) : NoteEvent()
}
