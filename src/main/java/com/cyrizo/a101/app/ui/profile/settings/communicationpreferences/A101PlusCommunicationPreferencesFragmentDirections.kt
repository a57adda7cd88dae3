/*
 * Creates the navigation directions from the communication preferences screen to the contract
 * screen, carrying a consent type and a participation string.
 */
package com.cyrizo.a101.app.ui.profile.settings.communicationpreferences

import androidx.navigation.NavDirections
import com.cyrizo.a101.app.utils.ConsentType

class A101PlusCommunicationPreferencesFragmentDirections private constructor() {
  companion object {
    /**
     * When the caller omits participation, it is an empty string.
     */
    public fun actionCommunicationPreferencesToShowContract(contractType: ConsentType,
        participation: String = ""): NavDirections =
        ActionCommunicationPreferencesToShowContract(contractType = contractType,
        participation = participation)
  }
}
