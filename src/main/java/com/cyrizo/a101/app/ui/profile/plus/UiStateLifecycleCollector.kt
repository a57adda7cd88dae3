/*
 * Pushes each PlusUIState from plusViewModel to fragment.submit while the view is resumed.
 * Collection is cancelled below RESUMED and starts again from the current state on resume.
 */
package com.cyrizo.a101.app.ui.profile.plus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun UiStateLifecycleCollector(fragment: A101PlusGladPlusFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        fragment.plusViewModel.state.collect { plusState ->
            fragment.submit(plusState)
        }
    }
}
