/*
 * Passes the view model's UI state to a PlusScreenStateCollector for the fragment, collecting only
 * while the fragment's view is resumed; collection is cancelled on pause and started again on
 * resume.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyrizo.a101.app.ui.common.PlusScreenStateCollector

class RepeatOnLifecycleCollector(
    private val fragment: A101PlusHelpAndSupportFragment
) {
    suspend fun collectUiState() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.helpAndSupportViewModel.uiState.collect(
                PlusScreenStateCollector(
                    fragment, 19
                )
            )
        }
    }
}
