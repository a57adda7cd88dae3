/*
 * Shows the blacklist popup once for a blacklisted user and hides it for any other user, using
 * flags on the shared Session to remember whether it was already shown.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.utils.hideBlackListPopup
import com.cyrizo.a101.app.utils.showBlackListPopup

internal class BlackListPopupCoroutine(private val fragment: A101PlusMainFragment) {
    suspend operator fun invoke() {
        if (Session.current.isUserBlackListed) {
            // Skipped when the popup was already marked as seen, either here or from the profile
            // screen.
            if (!Session.current.isBlackListPopupSeen &&
                !Session.current.isBlackListPopupSeenFromProfileFragment
            ) {
                showBlackListPopup(
                    R.id.home_nav_host_fragment,
                    fragment.requireActivity().supportFragmentManager,
                    "fragment_black_list",
                    "MainFragment"
                )
                // Marking the popup seen stops the next RESUMED pass from showing it again, and
                // the profile flag is cleared at the same time.
                Session.current.isBlackListPopupSeen = true
                Session.current.isBlackListPopupSeenFromProfileFragment = false
            }
        } else {
            // Runs on every pass for a user who is not blacklisted, using the same tag as the show
            // call.
            hideBlackListPopup(
                fragment.requireActivity().supportFragmentManager,
                "fragment_black_list"
            )
        }
    }
}
