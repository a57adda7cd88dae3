package com.calrivik.android.ui.legaltexts

import androidx.activity.C

class StateCollector(private val fragment: LegalTextsFragment) {
    /**
     * Suspends until the state flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        fragment.viewModel.state.collect(
            C(fragment, 24)
        )
    }
}
