/*
 * Watches note-save states and, only on Success, emits the go-back effect so the screen leaves
 * after saving. Every other state is ignored.
 */
package com.calrivik.android.ui.note

import com.calrivik.android.domain.usecase.UpsertNoteUseCase

class UpsertNoteStateCollector(
    private val viewModel: NoteViewModel
) : suspend (UpsertNoteUseCase.UpsertNoteState) -> Unit {
    override suspend operator fun invoke(state: UpsertNoteUseCase.UpsertNoteState) {
        if (state == UpsertNoteUseCase.UpsertNoteState.Success) {
            viewModel.setEffect(UpsertSuccessBackEffect.instance)
        }
    }
}
