/*
 * Provides the single navigation action from the delete-account OTP screen to the home screen,
 * which carries no arguments.
 */
package com.cyrizo.a101.app.ui.deleteaccount.otp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyrizo.a101.R

class A101PlusDeleteAccountOtpFragmentDirections {
    companion object {
        fun actionDeleteAccountOtpFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_delete_account_otp_fragment_to_home_fragment)
    }
}
