/*
 * Bottom sheet that confirms a personal info update. bindScreen fills the message from a string
 * resource and wires the OK button. The host must set onOkClick before the sheet is shown, because
 * tapping OK runs that action.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo.bottomsheet

import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.bottomsheet.A101PlusBaseBottomSheetDialogFragment
import com.cyrizo.a101.app.extensions.resString
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.ui.home.HomeDispatchLambda
import com.cyrizo.a101.databinding.FragmentA101PlusPersonalInfoSuccessBottomSheetBinding

class A101PlusPersonalInfoSuccessBottomSheet :
    A101PlusBaseBottomSheetDialogFragment<FragmentA101PlusPersonalInfoSuccessBottomSheetBinding>(
        R.layout.fragment_a101_plus_personal_info_success_bottom_sheet
    ) {

    /**
     * Set by the host before showing; tapping OK runs it and dismisses the sheet.
     */
    var onOkClick: (() -> Unit)? = null

    override fun bindScreen() {
        binding.tvMessage.text = resString(R.string.a101plus_personal_info_update)
        // Runs onOkClick, then dismisses the sheet.
        binding.btnOk.setSafeOnClickListener { HomeDispatchLambda(this, 11)(it) }
    }

    /**
     * The superclass tears down the view first, and then the binding is unbound, which detaches it
     * from views that no longer exist.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }
}
