/*
 * Builds an effect whose delete-visibility flag is true only when the loaded note is not empty.
 */
package com.calrivik.android.ui.note

import com.calrivik.android.domain.usecase.GetNoteByIdUseCase

class DeleteVisibilityFromNoteEffect(
    private val success: GetNoteByIdUseCase.GetNoteState.Success
) : () -> NoteEffect {
    override fun invoke(): NoteEffect =
        NoteEffect.DeleteVisibilityState(success.note.isNotEmpty())
}
