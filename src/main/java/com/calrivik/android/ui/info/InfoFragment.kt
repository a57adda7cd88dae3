/*
 * Shows a bottom sheet whose icon, texts, button styles, cancelability and dragging all come from
 * navigation arguments. bindScreen fills the views and wires the buttons; each click sets a flag
 * and dismisses, and onDismiss turns those flags into one result under the "INFO_PAGE" key.
 */
package com.calrivik.android.ui.info

import android.content.DialogInterface
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs

import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.databinding.FragmentInfoBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class InfoFragment : Hilt_InfoFragment<FragmentInfoBinding>(InfoBindingInflater) {

    /**
     * These flags are set only by the button listeners and read in onDismiss; without them every
     * close would report BUTTON_DISMISS.
     */
    private var positiveClicked = false
    private var negativeClicked = false

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private val args by navArgs<InfoFragmentArgs>()

    /**
     * Starts true, but bindScreen overwrites it from args.draggable.
     */
    override var canDraggable: Boolean = true

    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent("Info BottomSheet", "")

        binding.ivIcon.setImageDrawable(resDrawable(args.iconId))
        binding.btnPrimary.setButtonText(args.buttonPrimary)
        binding.btnPrimary.setType(args.primaryType)
        binding.tvTitle.text = args.title
        binding.tvDescription.text = args.desc
        isCancelable = args.cancellable
        canDraggable = args.draggable

        val buttonSecondary = args.buttonSecondary
        // The secondary button is made visible and styled only for a label that is neither null
        // nor empty.
        if (!buttonSecondary.isNullOrEmpty()) {
            binding.btnSecondary.visibility = View.VISIBLE
            binding.btnSecondary.setButtonText(args.buttonSecondary)
            binding.btnSecondary.setType(args.secondaryType)
            // An icon id of 0 skips setIcon, so the button gets no icon from the arguments.
            if (args.buttonNegativeIcon != 0) {
                binding.btnSecondary.setIcon(args.buttonNegativeIcon)
            }
        }

        binding.btnPrimary.setSafeOnClickListener {
            positiveClicked = true
            // Dismiss is skipped while the activity is finishing, but the flag is still set.
            if (!requireActivity().isFinishing)
                dismiss()
        }
        binding.btnSecondary.setSafeOnClickListener {
            negativeClicked = true
            if (!requireActivity().isFinishing)
                dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Positive is checked first, so it wins if both flags are set; any close without a button
        // click reports BUTTON_DISMISS.
        when {
            positiveClicked -> setFragmentResult("INFO_PAGE", bundleOf("BUTTON" to "BUTTON_POSITIVE"))
            negativeClicked -> setFragmentResult("INFO_PAGE", bundleOf("BUTTON" to "BUTTON_NEGATIVE"))
            else -> setFragmentResult("INFO_PAGE", bundleOf("BUTTON" to "BUTTON_DISMISS"))
        }
    }
}
