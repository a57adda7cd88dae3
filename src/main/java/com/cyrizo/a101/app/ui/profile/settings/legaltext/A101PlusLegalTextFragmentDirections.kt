/*
 * Builds the navigation action from the legal text screen to the contract screen, taking the
 * contract type and an optional participation string.
 */
package com.cyrizo.a101.app.ui.profile.settings.legaltext

import androidx.navigation.NavDirections
import com.cyrizo.a101.app.utils.ConsentType

public class A101PlusLegalTextFragmentDirections private constructor() {
  public companion object {
    public fun actionLegalTextToShowContract(contractType: ConsentType, participation: String =
        ""): NavDirections = ActionLegalTextToShowContract(contractType, participation)
  }
}
