/*
 * Sets up the campaigns screen and then follows its state. It installs the scroll listener, shows
 * or hides the black-list popup according to the session flag, and then collects the campaigns UI
 * state. Because collection is the last step, the setup runs again each time the caller restarts
 * this block.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns

import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.utils.hideBlackListPopup
import com.cyrizo.a101.app.utils.showBlackListPopup

internal class ScrollAndPopupStateCollector(
    private val fragment: A101PlusCampaignsFragment,
) {

    suspend fun execute() {
        fragment.dataBinding.nestedScrollView.setOnScrollChangeListener(CampaignsScrollChangeListener(fragment, 1))
        if (Session.current.isUserBlackListed) {
            // A black-listed user whose fragment is not attached gets no popup, and the seen flags
            // stay unchanged.
            if (fragment.isAdded) {
                showBlackListPopup(
                    R.id.home_nav_host_fragment,
                    fragment.requireActivity().supportFragmentManager,
                    "fragment_black_list",
                    "CampaignsFragment",
                )
                Session.current.isBlackListPopupSeen = true
                Session.current.isBlackListPopupSeenFromProfileFragment = false
            }
        } else {
            hideBlackListPopup(
                fragment.requireActivity().supportFragmentManager,
                "fragment_black_list",
            )
        }
        // The ui state is a shared flow, so this never returns
        fragment.campaignsViewModel.uiState.collect(CampaignsStateCollector(fragment))
    }
}
