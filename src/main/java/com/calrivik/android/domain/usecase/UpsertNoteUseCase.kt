/*
 * Sets one note's text under its id by reading the whole notes map once, writing that entry and
 * saving the full map back, then emitting Success.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

class UpsertNoteUseCase @Inject constructor(
    private val rioRepository: RioRepository

) {
    operator fun invoke(id: String, text: String): Flow<UpsertNoteState> = callbackFlow {
        // first() takes only the current snapshot, so an existing id is overwritten and a new id
        // is added.
        val allNotes = rioRepository.getAllNotes().first()
        allNotes[id] = text
        rioRepository.saveNotes(allNotes)
        trySend(UpsertNoteState.Success)
        awaitClose { cancel() }
    }

    sealed class UpsertNoteState {
        data object Success : UpsertNoteState()
    }
}
