/*
 * Makes the save click handler: it drops focus from the note field, then sends the field's current
 * text as SaveNoteClicked.
 */
package com.calrivik.android.ui.note

import android.view.View
import com.calrivik.android.databinding.FragmentNoteBinding

fun SaveNoteClickListener(binding: FragmentNoteBinding, viewModel: NoteViewModel): (View) -> Unit = {
    binding.etNote.loseFocus()
    viewModel.setEvent(NoteEvent.SaveNoteClicked(binding.etNote.text))
}
