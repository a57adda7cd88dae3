/*
 * Runs the blacklist popup check each time the fragment's view lifecycle reaches RESUMED, and
 * cancels that run when the view drops below RESUMED.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class BlackListObserverLaunchCoroutine(private val fragment: A101PlusMainFragment) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            BlackListPopupCoroutine(fragment).invoke()
        }
    }
}
