/*
 * Fetches one page of shopping history for the stored customer code and hands every emitted value
 * to a ShoppingHistoryCollector along with the refresh flag.
 */
package com.cyrizo.a101.app.ui.profile.transactions.viewmodel

import com.cyrizo.a101.app.extensions.orZero
class ShoppingHistoryLoader(
    private val viewModel: TransactionViewModel,
    private val refresh: Boolean
) {
    suspend fun load() {
        val currentState = viewModel.shoppings.value
        
        // Nothing is fetched before any state exists or while a load is running, so a page is not
        // requested twice.
        if (currentState == null || currentState.loading) return
        
        val flow = viewModel.shoppingHistoryRepository.getShoppingHistory(
            viewModel.preferenceHelperImp.getCdhCode().orZero(),
            viewModel.shoppingCurrentPage
        )
        val collector = ShoppingHistoryCollector(viewModel, refresh)
        flow.collect(collector)
    }
}
