/*
 * Deletes a note by id: it takes the first emission of the stored notes, removes the id, saves the
 * list back and sends Success.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

class DeleteNoteUseCase @Inject constructor(private val rioRepository: RioRepository) {
    sealed class DeleteNoteState {
        data object Success : DeleteNoteState()
    }

    fun invoke(id: String): Flow<DeleteNoteState> = callbackFlow<DeleteNoteState> {
        val list = rioRepository.getAllNotes().first()
        list.remove(id)
        rioRepository.saveNotes(list)
        // Success is sent even when the id was not in the list, because the result of remove is
        // not checked.
        trySend(DeleteNoteState.Success)
        awaitClose { cancel() }
    }
}
