/*
 * Logs the user out by wiping the tracker contact, the in-memory Session and the user data kept in
 * preferences, then tells the plus interface that the token is invalid. The login check reads the
 * stored flag back from preferences, so it reflects the logged-out mode written here.
 */
package com.cyrizo.a101.app.integration

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.utils.Constants
import com.cyrizo.a101.app.utils.event.EventTracker
import javax.inject.Inject

class SessionManagerImpl @Inject constructor(
    private val plusInterface: PlusInterface,
    private val preferenceHelper: PreferenceHelperImp,
    private val eventTracker: EventTracker,
) : SessionManager {

    override fun clearSession() {
        eventTracker.clearContact()
        Session.current.clearSession()
        preferenceHelper.setCurrentUserLoggedInMode(Constants.App.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT)
        preferenceHelper.setAccessToken(null)
        preferenceHelper.setCustomerId(null)
        // The code is an integer, so -1 is written as its cleared value instead of null.
        preferenceHelper.setCdhCode(-1)
        preferenceHelper.setRefreshToken(null)
        preferenceHelper.setRole(null)
        preferenceHelper.setUserNameSurname(null, null)
        preferenceHelper.setProfileImageUrl(null)
        preferenceHelper.setCustomerBalance(null)

        // This runs only after every local value above has been reset.
        plusInterface.jwtTokenInvalid()
    }

    override fun isUserLoggedIn(): Boolean {
        return preferenceHelper.isUserLoggedIn
    }
}
