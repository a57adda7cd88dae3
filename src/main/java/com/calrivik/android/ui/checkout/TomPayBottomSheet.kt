/*
 * Shows a payment price in a full-height bottom sheet with a confirm button and a close icon.
 * bindScreen fills in the price and wires both buttons to clickListener. onCreateDialog expands
 * the sheet on show and makes the back key dismiss it. onResume forces match-parent height, keeps
 * the sheet expanded and undraggable, and sets a white status bar. price is read only in
 * bindScreen, so it must be set before the view binds; clickListener is read at click time.
 */
package com.calrivik.android.ui.checkout

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.calrivik.android.R
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.databinding.TompayDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TomPayBottomSheet : Hilt_TomPayBottomSheet<TompayDialogBinding>(
    TompayDialogInflater.inflate
) {

    /**
     * The host's callbacks. onPositiveButtonClick fires from the confirm button; onDismiss fires
     * only after the user confirms leaving in the popup.
     */
    interface OnDialogClickListener {
        fun onPositiveButtonClick()
        fun onDismiss()
    }

    var clickListener: OnDialogClickListener? = null
    var price: String? = null

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun bindScreen() {
        binding.run {
            tvPrice.text = price

            ivClose.setSafeOnClickListener {
                showLeavePaymentPopup()
            }

            btnPrimary.setSafeOnClickListener {
                // The button is disabled before the listener is notified, so repeat taps cannot
                // fire the callback twice; nothing here enables it again.
                btnPrimary.isEnabled = false
                clickListener?.onPositiveButtonClick()
            }
        }
    }

    /**
     * The right button confirms leaving and calls onDismiss; the left button gets no listener
     * here.
     */
    fun showLeavePaymentPopup() {
        showPopup(
            iconId = R.drawable.ic_question,
            title = getString(R.string.payment_leaving),
            desc = getString(R.string.confirm_continuation),
            rightButtonText = getString(R.string.i_am_sure),
            leftButtonText = getString(R.string.give_up_capital),
            rightSideButtonListener = { clickListener?.onDismiss() }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The behaviour is applied on show, once the design_bottom_sheet container exists; the
        // safe cast leaves the sheet unchanged if that view is missing.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.calrivik.android.R.id.design_bottom_sheet)
                    as? FrameLayout

            bottomSheet?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    isDraggable = false
                }
            }
        }

        // Reacting only to ACTION_UP dismisses once per back press, and returning true consumes
        // it, so back closes the sheet without the leave popup.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }

        return dialog
    }

    override fun onResume() {
        super.onResume()

        (dialog as? BottomSheetDialog)?.apply {
            val bottomSheet =
                findViewById<FrameLayout>(com.calrivik.android.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val layoutParams = it.layoutParams as CoordinatorLayout.LayoutParams
                // Match-parent height together with the expanded state lets the sheet fill the
                // screen instead of stopping at a peek height.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = layoutParams
            }
            view?.let {
                BottomSheetBehavior.from(it.parent as View).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
                    isDraggable = false
                }
            }
        }

        dialog?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)
        dialog?.window?.let {
            // A light status bar appearance gives dark icons, which stay readable on the white bar
            // set above.
            WindowInsetsControllerCompat(it, it.decorView).isAppearanceLightStatusBars = true
        }
    }
}
