/*
 * Collects the home UI state only while the fragment's view is at least RESUMED, and starts a
 * fresh collector on each resume.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class UiStateObserverLaunchCoroutine(private val fragment: A101PlusMainFragment) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            UiStateCollectCoroutine(fragment).invoke()
        }
    }
}
