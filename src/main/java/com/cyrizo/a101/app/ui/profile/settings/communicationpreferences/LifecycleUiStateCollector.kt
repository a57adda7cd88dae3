package com.cyrizo.a101.app.ui.profile.settings.communicationpreferences

import androidx.compose.foundation.text.input.internal.selection.e
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Görünüm RESUMED durumundayken UIState akışını toplar. */
suspend fun collectUiStateWhileResumed(fragment: A101PlusCommunicationPreferencesFragment) {
    // Collection is cancelled when the view leaves RESUMED and restarts on each resume.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        fragment.viewModel.uiState.collect(e(14, fragment, this))
    }
}
