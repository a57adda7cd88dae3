/*
 * Gives the warning screen its one navigation action, which goes to the reason list with no
 * arguments.
 */
package com.cyrizo.a101.app.ui.deleteaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyrizo.a101.R

class A101PlusDeleteAccountWarningFragmentDirections private constructor() {
  companion object {
    fun actionDeleteAccountWarningFragmentToReasonListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deleteAccountWarningFragment_to_reasonListFragment)
  }
}
