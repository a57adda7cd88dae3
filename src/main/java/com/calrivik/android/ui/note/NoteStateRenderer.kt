package com.calrivik.android.ui.note

import androidx.core.view.isVisible
import com.calrivik.android.databinding.FragmentNoteBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * A note passed in from order detail is shown read-only with the OK button; any other note fills
 * the text area.
 */
class NoteStateRenderer(
    private val binding: FragmentNoteBinding
) : FlowCollector<NoteState> {
    override suspend fun emit(value: NoteState) {
        binding.tvNote.text = value.note
        binding.tvNote.isVisible = value.fromOrderDetail
        binding.btnOk.isVisible = value.fromOrderDetail
        binding.etNote.isVisible = !value.fromOrderDetail
        if (!value.fromOrderDetail) binding.etNote.setInputText(value.note)
    }
}
