/*
 * Re-runs the blacklist popup check each time the fragment's view reaches RESUMED, suspending
 * until that view is destroyed.
 */
package com.cyrizo.a101.app.ui.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun BlackListLifecycleLauncher(
    fragment: A101PlusHomeFragment,
) {
    with(fragment) {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            BlackListPopupAction(fragment)
        }
    }
}
