/*
 * Runs DismissBlackListPopup each time the fragment's view reaches RESUMED; its scope, and the
 * collectors it launches, are cancelled when the view drops below that state.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnResumedLifecycle(private val fragment: A101PlusProfileFragment) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            DismissBlackListPopup(this, fragment).invoke()
        }
    }
}
