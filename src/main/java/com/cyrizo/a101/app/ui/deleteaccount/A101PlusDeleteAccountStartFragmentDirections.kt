/*
 * Builds the navigation directions that leave the delete-account start screen. Two of them are
 * argument-free actions built from resource ids. The third carries a consent type, an OK-button
 * flag and participation text to the contract dialog. The private constructor leaves only the
 * companion functions for callers.
 */
package com.cyrizo.a101.app.ui.deleteaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.utils.ConsentType

class A101PlusDeleteAccountStartFragmentDirections private constructor() {
  companion object {
    fun actionDeleteAccountStartFragmentToDeleteAccountWarningFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deleteAccountStartFragment_to_deleteAccountWarningFragment)

    fun actionPopUpToSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pop_up_to_settings)

    /**
     * Callers that pass only contractType get true and an empty string for the other two values.
     */
    fun actionDeleteAccountStartFragmentToShowContractDialog(
        contractType: ConsentType,
        showOkButton: Boolean = true,
        participation: String = "",
    ): NavDirections = ShowContractDialogAction(contractType, showOkButton, participation)
  }
}
