/*
 * Returns a no-argument action that sends DeleteNoteClicked to the view model.
 */
package com.calrivik.android.ui.note

fun DeleteNoteClickAction(viewModel: NoteViewModel): () -> Unit = { viewModel.setEvent(NoteEvent.DeleteNoteClicked) }
