/*
 * Starts UiEventCollectionLambda each time the view lifecycle reaches RESUMED, cancels it when the
 * view falls below that state, and starts a fresh one on the next resume.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class FragmentObserverLaunchCoroutine(private val fragment: A101PlusMainFragment) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            UiEventCollectionLambda(fragment).start()
        }
    }
}
