/*
 * Reads the notes map once and emits one state for the given id: Success with the note text, or
 * NoNote.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.domain.repository.RioRepository

import javax.inject.Inject

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

class GetNoteByIdUseCase
@Inject
constructor(private val rioRepository: RioRepository) {

  fun invoke(id: String): Flow<GetNoteState> = callbackFlow {
    val notes =
        rioRepository.getAllNotes().first()
    val receivedNote = notes[id]
    // A missing key and an empty string both give NoNote.
    if (!receivedNote.isNullOrEmpty()) trySend(GetNoteState.Success(receivedNote))
    else trySend(GetNoteState.NoNote)
    // Holds the flow open after its single emission until the collector cancels; callbackFlow
    // throws if its block ends without awaitClose.
    awaitClose { cancel() }
  }

  sealed class GetNoteState {
    class Success(val note: String) : GetNoteState()
    data object NoNote : GetNoteState()
  }
}
