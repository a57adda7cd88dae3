/*
 * Resets the stored user fields below to logged-out values. The mode is set to logged out, tokens,
 * ids, names, image and balance are nulled, and cdhCode is set to -1. It runs from logOut after a
 * 250 ms delay.
 */
package com.cyrizo.a101.app.base.activity

import com.cyrizo.a101.app.utils.Constants

class LogOutAction(private val activity: A101PlusBaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.preferenceHelperImp.setCurrentUserLoggedInMode(Constants.App.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT)
        activity.preferenceHelperImp.accessToken = null
        activity.preferenceHelperImp.customerId = null
        activity.preferenceHelperImp.cdhCode = -1
        activity.preferenceHelperImp.refreshToken = null
        activity.preferenceHelperImp.role = null
        activity.preferenceHelperImp.setUserNameSurname(null, null)
        activity.preferenceHelperImp.profileImageUrl = null
        activity.preferenceHelperImp.customerBalance = null
    }
}
