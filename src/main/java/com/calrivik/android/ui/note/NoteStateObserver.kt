/*
 * Suspends the caller while each view model state is drawn onto the given binding through
 * NoteStateRenderer.
 */
package com.calrivik.android.ui.note

import com.calrivik.android.databinding.FragmentNoteBinding

suspend fun NoteFragment.observeState(binding: FragmentNoteBinding) {
    viewModel.state.collect(NoteStateRenderer(binding))
}
