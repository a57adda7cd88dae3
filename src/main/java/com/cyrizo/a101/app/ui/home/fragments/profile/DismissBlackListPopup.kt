/*
 * Hides the black-list popup by its fixed tag, sets the two session flags, then launches event and
 * state collection in the given scope.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.utils.hideBlackListPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DismissBlackListPopup(private val scope: CoroutineScope, private val fragment: A101PlusProfileFragment) {
    operator fun invoke() {
        val fragmentManager = fragment.requireActivity().supportFragmentManager
        hideBlackListPopup(fragmentManager, "fragment_black_list")

        Session.current.isBlackListPopupSeen = false
        Session.current.isBlackListPopupSeenFromProfileFragment = true

        // Separate launches let both collectors run at once, since collect suspends until its flow
        // completes.
        scope.launch {
            UiEventObserver(fragment).invoke()
        }

        scope.launch {
            UiStateObserver(fragment).invoke()
        }
    }
}
