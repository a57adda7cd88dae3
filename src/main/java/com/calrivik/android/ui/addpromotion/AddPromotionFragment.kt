/*
 * A promotion or coupon code entry dialog that hands the entered code back to the previous screen.
 * Text reported by the code field becomes an event for the view model, which answers with a
 * SendAddPromotion effect. The fragment collects that effect, hides the keyboard, posts the code
 * as a fragment result and navigates up. Cancel and dismiss both clear the field's focus and keep
 * the soft keyboard hidden.
 */
package com.calrivik.android.ui.addpromotion

import android.content.DialogInterface
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.util.Util
import com.calrivik.android.databinding.FragmentAddPromotionBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.hideKeyboard

@AndroidEntryPoint
class AddPromotionFragment: Hilt_AddPromotionFragment<FragmentAddPromotionBinding>(
    FragmentAddPromotionBinding::inflate
) {

    private val navArgs: AddPromotionFragmentArgs by navArgs()

    private val viewModel : AddPromotionViewModel by viewModels()

    override fun bindScreen() {

        // The navigation argument flag picks between the retirement coupon title and the plain
        // coupon code title.
        binding.tvAddCoupon.text =
            if (navArgs.isRetirementTitle)
                resString(R.string.add_retirement_coupon)
            else
                resString(R.string.coupon_code)


        // The view model turns each reported text straight into a SendAddPromotion effect, so the
        // first text the field reports closes the dialog.
        binding.promotionCode.textCallback = { text ->
            viewModel.setEvent(AddPromotionEvent.AddPromotionClicked(text))
        }

        binding.ivClose.setOnClickListener { findNavController().navigateUp() }


        // The with(Util) scope is what puts launchWhenResumed in reach here.
        with(Util) {
            launchWhenResumed {
                viewModel.effect.collect { effect ->
                    when(effect){
                        is AddPromotionEffect.SendAddPromotion -> {
                            // The keyboard is hidden while the field is still attached, before
                            // navigation removes the dialog.
                            requireActivity().hideKeyboard(binding.promotionCode)
                            // The listener on the receiving screen must use the same request key
                            // "PROMOTION_PAGE" and read "PROMOTION_ID" from the bundle, or the
                            // code is never picked up.
                            setFragmentResult("PROMOTION_PAGE",
                                bundleOf("PROMOTION_ID" to effect.code))
                            // Navigating up comes after the result is set, so the result is
                            // already posted when the previous screen returns.
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Cancel and dismiss repeat the same cleanup, so the keyboard is hidden however the dialog
        // closes.
        binding.promotionCode.loseFocus()
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        binding.promotionCode.loseFocus()
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onStart() {
        dialog?.let {
            // Being cancelable lets a back press or an outside tap close the dialog through
            // onCancel.
            setCancelable(true)
            // Full width but only as tall as its content, applied only when a dialog window
            // exists.
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        super.onStart()
    }
}
