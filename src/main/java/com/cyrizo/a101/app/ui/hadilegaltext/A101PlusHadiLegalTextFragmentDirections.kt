/*
 * Builds the navigation action from this screen to the contract screen. Only the contract type is
 * required; the other arguments default to false, an empty string and false.
 */
package com.cyrizo.a101.app.ui.hadilegaltext

import androidx.navigation.NavDirections
import com.cyrizo.a101.app.utils.ConsentType

class A101PlusHadiLegalTextFragmentDirections private constructor() {
  companion object {
    public fun actionHadiLegalTextToShowContract(
      contractType: ConsentType,
      showOkButton: Boolean = false,
      participation: String = "",
      fromDeleteAccountWarning: Boolean = false
    ): NavDirections =
        ActionHadiLegalTextToShowContract(contractType, showOkButton, participation,
        fromDeleteAccountWarning)
  }
}
