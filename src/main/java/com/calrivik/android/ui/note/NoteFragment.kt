/*
 * Runs the note editing screen: each button forwards a NoteEvent to NoteViewModel through the
 * small listener factories, and the view model answers through state and effects that observeState
 * and observeEffects collect once the screen is resumed. While the user types, the counter and
 * both action buttons follow whether the field holds any text. The navigation argument isPageDesc
 * decides only whether the description line is shown.
 */
package com.calrivik.android.ui.note

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.calrivik.android.R
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.setViewsGone
import com.calrivik.android.common.extensions.setViewsVisible
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.databinding.FragmentNoteBinding
import com.calrivik.android.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NoteFragment : Hilt_NoteFragment<FragmentNoteBinding>(FragmentNoteBinding::inflate) {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    val viewModel: NoteViewModel by viewModels()
    private val args: NoteFragmentArgs by navArgs()

    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent("Add Note", "")

        // DeleteNoteClickAction returns a no-argument function, so it is wrapped and invoked
        // inside the click lambda.
        binding.viewDelete.setSafeOnClickListener { DeleteNoteClickAction(viewModel)() }
        binding.btnSecondary.setSafeOnClickListener(BackClickListener(viewModel))
        binding.btnPrimary.setSafeOnClickListener(SaveNoteClickListener(binding, viewModel))
        binding.btnOk.setSafeOnClickListener(BackButtonClickListener(viewModel))

        // Runs on each text change: a null or empty note hides tvMax and both buttons, so save and
        // the secondary back action appear only once something is typed.
        binding.etNote.textCallback = (
            {
                val note = binding.etNote.text
                val isTextEmpty = note.isNullOrEmpty()
                binding.tvMax.isVisible = !isTextEmpty
                binding.btnSecondary.isVisible = !isTextEmpty
                binding.btnPrimary.isVisible = !isTextEmpty
            }
        )

        if (args.isPageDesc) {
            binding.tvAddNoteTitle.text = getString(R.string.add_note)
            setViewsVisible(binding.tvAddNoteDesc)
        } else {
            binding.tvAddNoteTitle.text = getString(R.string.add_note)
            setViewsGone(binding.tvAddNoteDesc)
        }

        Util.launchWhenResumed(this) { observeState(binding) }
        Util.launchWhenResumed(this) { observeEffects() }
    }

    override val canDraggable: Boolean
        get() = false
}
