/*
 * Reducer that ignores the previous state and returns a new one holding only the loaded note.
 */
package com.calrivik.android.ui.note

import com.calrivik.android.domain.usecase.GetNoteByIdUseCase

class NoteStateFromSuccess(
    private val success: GetNoteByIdUseCase.GetNoteState.Success
) : (NoteState) -> NoteState {
    override fun invoke(state: NoteState): NoteState =
        NoteState(success.note)
}
