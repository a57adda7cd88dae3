/*
 * Reacts to delete-note results: only Success sends the GoToBack effect, and other states do
 * nothing.
 */
package com.calrivik.android.ui.note

import com.calrivik.android.domain.usecase.DeleteNoteUseCase

suspend fun NoteViewModel.observeDeleteState(it: DeleteNoteUseCase.DeleteNoteState) {
    if (it == DeleteNoteUseCase.DeleteNoteState.Success) setEffect { NoteEffect.GoToBack }
}
