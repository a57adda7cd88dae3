/*
 * While the fragment's view is resumed, streams the view model's UI state into a fresh
 * OtpTimerUpdater, restarting collection after each resume.
 */
package com.cyrizo.a101.app.ui.deleteaccount.otp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ResumedLifecycleCollector(private val fragment: A101PlusDeleteAccountOtpFragment) {
    suspend operator fun invoke() {
        // repeatOnLifecycle cancels this block when the view drops below RESUMED and relaunches it
        // on the next resume.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.viewModel.uiState.collect(OtpTimerUpdater(fragment))
        }
    }
}
