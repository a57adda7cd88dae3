/*
 * Reacts to each note-loading state. With no note, it sets delete visibility to false. On success,
 * it first replaces the screen state with the loaded note and then sends the delete-visibility
 * effect for that note.
 */
package com.calrivik.android.ui.note

import com.calrivik.android.domain.usecase.GetNoteByIdUseCase

class GetNoteStateCollector(
    private val viewModel: NoteViewModel
) : suspend (GetNoteByIdUseCase.GetNoteState) -> Unit {
    override suspend operator fun invoke(state: GetNoteByIdUseCase.GetNoteState) {
        when (state) {
            GetNoteByIdUseCase.GetNoteState.NoNote ->
                viewModel.setEffect(ResetDeleteVisibilityEffect.instance)

            is GetNoteByIdUseCase.GetNoteState.Success -> {
                viewModel.setState(NoteStateFromSuccess(state))
                viewModel.setEffect(DeleteVisibilityFromNoteEffect(state))
            }

            else -> {}
        }
    }
}
