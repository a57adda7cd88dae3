/*
 * Backs the note screen: at creation it reads the product id, page name and any order-detail note
 * from saved state. It loads the stored note for PRODUCT pages and prefills from order detail when
 * that note is non-empty. Events from the fragment then become either use-case flows launched in
 * viewModelScope, whose emissions the collectors turn into state or effects, or a direct effect.
 */
package com.calrivik.android.ui.note

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.domain.usecase.DeleteNoteUseCase
import com.calrivik.android.domain.usecase.GetNoteByIdUseCase
import com.calrivik.android.domain.usecase.UpsertNoteUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class NoteViewModel @Inject constructor(
    private val upsertNoteUseCase: UpsertNoteUseCase,
    private val deleteNoteUseCase: DeleteNoteUseCase,
    getNoteByIdUseCase: GetNoteByIdUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<NoteEvent, NoteState, NoteEffect>() {
    /**
     * toString on a missing entry gives the text "null", so neither field is ever null; with no
     * page_name, pageName is "null" and the PRODUCT branches are skipped.
     */
    private val productId = savedStateHandle.get<Any?>("product_id").toString()
    private val pageName = savedStateHandle.get<Any?>("page_name").toString()
    val orderDetailProductNote = savedStateHandle.get<String>("order_detail_product_note")

    init {
        if (pageName == "PRODUCT") {
            getNoteByIdUseCase.invoke(productId).onEach(GetNoteStateCollector(this)).catch {
            }.launchIn(viewModelScope)
        }
        // A null or empty order-detail note leaves the initial state, so fromOrderDetail stays
        // false.
        if (!orderDetailProductNote.isNullOrEmpty()) {
            setState {
                copy(note = orderDetailProductNote, fromOrderDetail = true)
            }
        }
    }

    override fun setInitialState() = NoteState()

    override fun handleEvents(event: NoteEvent) {
        when (event) {
            is NoteEvent.SaveNoteClicked -> {
                // PRODUCT saves under productId and goes back once the save succeeds. Other pages
                // return the text through SendNote without saving.
                if (pageName == "PRODUCT") {
                    upsertNoteUseCase(productId, event.note).onEach(UpsertNoteStateCollector(this@NoteViewModel)).catch {
                    }.launchIn(viewModelScope)
                } else {
                    setEffect { NoteEffect.SendNote(event.note) }
                }
            }

            // Back only emits GoToBack; any typed text is neither saved nor sent.
            NoteEvent.BackClicked -> setEffect { NoteEffect.GoToBack }
            NoteEvent.DeleteNoteClicked -> {
                // Deletes by productId whatever the page and goes back once the delete succeeds;
                // errors leave the note unchanged.
                deleteNoteUseCase.invoke(productId).onEach { observeDeleteState(it) }.catch {
                }.launchIn(viewModelScope)
            }
        }
    }
}
