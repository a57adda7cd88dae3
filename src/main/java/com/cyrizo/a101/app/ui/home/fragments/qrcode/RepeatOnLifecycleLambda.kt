/*
 * Each time the fragment's view reaches the resumed state, checks the session's blacklist flag,
 * shows or hides the blacklist popup, then collects the view model's UI state into a
 * QrCodeStateCollector. repeatOnLifecycle starts the block on every resume and cancels it when the
 * view leaves the resumed state, so the collection stops and the check runs again on the next
 * resume.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.utils.hideBlackListPopup
import com.cyrizo.a101.app.utils.showBlackListPopup

internal class RepeatOnLifecycleLambda(private val fragment: A101PlusQrCodeFragment) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
            if (Session.current.isUserBlackListed) {
                if (!Session.current.isBlackListPopupSeen && !Session.current.isBlackListPopupSeenFromProfileFragment) {
                    showBlackListPopup(
                        R.id.home_nav_host_fragment,
                        fragment.requireActivity().supportFragmentManager,
                        "fragment_black_list",
                        "QrCodeFragment"
                    )
                    // Marking the popup as seen keeps it from showing again on later resumes.
                    Session.current.isBlackListPopupSeen = true
                    Session.current.isBlackListPopupSeenFromProfileFragment = false
                }
            } else {
                fragment.requireActivity().supportFragmentManager.hideBlackListPopup("fragment_black_list")
            }
            fragment.qrCodeViewModel.uiState.collect(QrCodeStateCollector(fragment))
        }
    }
}
