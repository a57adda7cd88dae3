/*
 * Shows the blacklist popup to a blacklisted user unless Session flags mark it as seen, and hides
 * it for users who are not blacklisted.
 */
package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.utils.hideBlackListPopup
import com.cyrizo.a101.app.utils.showBlackListPopup

fun BlackListPopupAction(
    fragment: A101PlusHomeFragment,
) {
    with(fragment) {
        val isBlackListed = Session.current.isUserBlackListed

        if (isBlackListed) {
            // If either flag is set the popup is skipped, whether it was seen here or from the
            // profile screen.
            if (!Session.current.isBlackListPopupSeen && !Session.current.isBlackListPopupSeenFromProfileFragment) {
                showBlackListPopup(
                    R.id.home_nav_host_fragment,
                    requireActivity().supportFragmentManager,
                    "fragment_black_list",
                    "PlusHomeFragment",
                )
                // These flags are set after showing, so later RESUMED passes skip the popup, and
                // the profile flag is cleared.
                Session.current.isBlackListPopupSeen = true
                Session.current.isBlackListPopupSeenFromProfileFragment = false

            }
        } else {
            hideBlackListPopup(
                requireActivity().supportFragmentManager,
                "fragment_black_list",
            )
        }
    }
}
