package com.cyrizo.a101.app.ui.profile.transactions.fragment

import androidx.compose.foundation.text.input.internal.selection.e
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Initializes the view model, then collects its UI state every time the view lifecycle is resumed.
 */
internal suspend fun A101PlusTransactionHistoryFragment.initAndCollectUiState() {
  // Runs once, before collection starts.
  viewModel.init()
  // Collection is cancelled below RESUMED and restarted on every resume.
  viewLifecycleOwner.repeatOnLifecycle(
      Lifecycle.State.RESUMED,
  ) {
    viewModel.uiState.collect(e(15, this@initAndCollectUiState, this))
  }
}
