/*
 * Defines the note screen's one-off effects: going back, setting the delete option's visibility,
 * and sending note text.
 */
package com.calrivik.android.ui.note

import com.calrivik.android.ui.base.Effect

sealed class NoteEffect : Effect {
    data object GoToBack : NoteEffect()
    class DeleteVisibilityState(val state: Boolean) : NoteEffect()
    class SendNote(val note: String) : NoteEffect()
}
