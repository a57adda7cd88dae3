/*
 * Builds the navigation actions that leave the reason list screen, one to the OTP screen and one
 * to the reason description screen.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasonlist

import androidx.navigation.NavDirections
import com.cyrizo.a101.app.data.model.RemoveAccountOption

class A101PlusDeleteAccountReasonListFragmentDirections {
  companion object {
    /**
     * Either argument may be null.
     */
    fun actionReasonListFragmentToDeleteAccountOtpFragment(selectedOption: RemoveAccountOption?,
        reasonDescription: String?): NavDirections =
        ActionToDeleteAccountOtpDirections(selectedOption, reasonDescription)

    fun actionReasonListFragmentToReasonDescriptionFragment(option: RemoveAccountOption?):
        NavDirections = ActionToReasonDescriptionDirections(option)
  }
}
