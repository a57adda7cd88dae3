/*
 * Turns note screen effects into fragment actions. SendNote hides the keyboard, posts the note as
 * a fragment result and pops back; DeleteVisibilityState shows or hides the delete view; GoToBack
 * hides the keyboard and pops back. Any other effect is ignored.
 */
package com.calrivik.android.ui.note

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.extensions.visibleIf
import kotlinx.coroutines.flow.FlowCollector
import unnamed.hideKeyboard

class NoteEffectCollector(
    private val fragment: NoteFragment,
) : FlowCollector<NoteEffect> {
    override suspend fun emit(value: NoteEffect) {
        when (value) {
            is NoteEffect.SendNote -> {
                with(fragment) {
                    requireActivity().hideKeyboard(binding.etNote)
                }
                with(fragment) {
                    // The result is set before popping, so it is already stored under the
                    // NOTE_PAGE key, with the note under NOTE, when the previous screen's listener
                    // can receive it.
                    setFragmentResult(
                        "NOTE_PAGE",
                        bundleOf("NOTE" to value.note),
                    )
                }
                with(fragment) { findNavController().popBackStack() }
            }

            is NoteEffect.DeleteVisibilityState -> fragment.binding.viewDelete.visibleIf(value.state)

            is NoteEffect.GoToBack -> {
                with(fragment) {
                    requireActivity().hideKeyboard(binding.etNote)
                }
                with(fragment) { findNavController().popBackStack() }
            }
            else -> {}
        }
    }
}
