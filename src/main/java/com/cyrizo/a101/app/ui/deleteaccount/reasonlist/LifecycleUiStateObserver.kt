package com.cyrizo.a101.app.ui.deleteaccount.reasonlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyrizo.a101.app.ui.common.PlusScreenStateCollector

// Collects the view model's UI state while the view lifecycle is at least RESUMED
suspend fun A101PlusDeleteAccountReasonListFragment.observeUiState() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // Collection is cancelled when the view drops below RESUMED and starts again on return, so
        // state is collected anew each time.
        viewModel.uiState.collect(PlusScreenStateCollector(this@observeUiState, 11))
    }
}
