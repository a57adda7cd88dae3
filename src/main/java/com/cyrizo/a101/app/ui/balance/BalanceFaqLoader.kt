package com.cyrizo.a101.app.ui.balance

internal class BalanceFaqLoader(private val viewModel: BalanceDetailViewModel) {
    // Fetches the balance FAQ only once; an already loaded FAQ is kept
    suspend fun load() {
        val viewModel = viewModel
        val state = viewModel.currentState
        val balanceFaq = state.balanceFaq
        if (balanceFaq != null) {
            return
        }
        // Suspends until the FAQ flow completes; each emission is handed to
        // BalanceDetailStateCollector for this view model.
        viewModel.faqRepository.fetchBalanceFaq().collect(BalanceDetailStateCollector(viewModel))
    }
}
