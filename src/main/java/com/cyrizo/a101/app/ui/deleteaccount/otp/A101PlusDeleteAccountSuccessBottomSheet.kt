/*
 * Shows the account-deletion success sheet. The OK button only dismisses it, and onOkClick runs
 * from onDismiss, so it fires on whatever closes the sheet.
 */
package com.cyrizo.a101.app.ui.deleteaccount.otp

import android.content.DialogInterface
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.bottomsheet.A101PlusBaseBottomSheetDialogFragment
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.databinding.FragmentA101plusDeleteAccountSuccessBottomSheetBinding

class A101PlusDeleteAccountSuccessBottomSheet :
    A101PlusBaseBottomSheetDialogFragment<FragmentA101plusDeleteAccountSuccessBottomSheetBinding>(
        R.layout.fragment_a101plus_delete_account_success_bottom_sheet
    ) {
    /**
     * Left null, dismissal runs no callback.
     */
    var onOkClick: (() -> Unit)? = null

    override fun bindScreen() {
        binding.btnOk.setSafeOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding's references once the view hierarchy is destroyed.
        binding.unbind()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onOkClick?.invoke()
    }
}
