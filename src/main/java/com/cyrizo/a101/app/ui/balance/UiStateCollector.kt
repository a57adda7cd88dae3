package com.cyrizo.a101.app.ui.balance

import com.cyrizo.a101.app.ui.common.PlusScreenStateCollector

internal class UiStateCollector(private val fragment: BalanceDetailFragment) {
    // The UI state is a shared flow, so collecting it never returns
    suspend fun collect() {
        val flow = fragment.balanceDetailViewModel.uiState
        // A new collector bound to this fragment is built for every collection run.
        val collector = PlusScreenStateCollector(fragment, 9)
        flow.collect(collector)
    }
}
