/*
 * Collects the this-month view model's UI state while the fragment's view is at least RESUMED,
 * restarting on each resume.
 */
package com.cyrizo.a101.app.ui.profile.plus.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun ThisMonthLifecycleCollectionLambda(fragment: A101PlusGladPlusThisMonthFragment) {
    // repeatOnLifecycle cancels the block when the view drops below RESUMED and relaunches it on
    // the next resume.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        ThisMonthUiStateCollectionLambda(fragment)
    }
}
