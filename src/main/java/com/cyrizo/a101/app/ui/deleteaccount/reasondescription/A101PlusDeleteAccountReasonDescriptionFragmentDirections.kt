/*
 * Exposes one navigation action from the reason-description screen to the OTP screen, passing the
 * selected option and the typed description, either of which may be null.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasondescription

import androidx.navigation.NavDirections
import com.cyrizo.a101.app.data.model.RemoveAccountOption

/**
 * The private constructor leaves the companion factory as the only way in.
 */
class A101PlusDeleteAccountReasonDescriptionFragmentDirections private constructor() {
  companion object {
    fun actionReasonDescriptionFragmentToDeleteAccountOtpFragment(selectedOption: RemoveAccountOption?,
        reasonDescription: String?): NavDirections = ReasonDescriptionToOtpDirections(selectedOption,
        reasonDescription)
  }
}
