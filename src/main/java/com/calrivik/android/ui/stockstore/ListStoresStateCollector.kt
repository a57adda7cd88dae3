/*
 * Turns each state emitted by the store-list use case into view-model updates. A Success passes
 * SetStoreListReducer to setState, while an Error or Fail passes a terminal reducer to setState
 * and also queues a matching effect through setEffect. States of any other type are ignored.
 */
package com.calrivik.android.ui.stockstore

import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase
import kotlinx.coroutines.flow.FlowCollector

class ListStoresStateCollector(
    private val viewModel: StockStoreViewModel,
) : FlowCollector<GetListStoresUseCase.GetListStoresState> {
    override suspend fun emit(state: GetListStoresUseCase.GetListStoresState) {
        if (state is GetListStoresUseCase.GetListStoresState.Success) {
            viewModel.setState(SetStoreListReducer(state))
            // Track searches that found no store with the product in stock
            if (viewModel.currentState.storeStockList.isEmpty()) {
                viewModel.analyticsHelper.setEvent("no_store_stock")
            }
        } else if (state is GetListStoresUseCase.GetListStoresState.Error) {
            // Unlike Fail, no message is kept in state here, and the throwable travels only in the
            // ShowError effect.
            viewModel.setState(SetErrorReducer)
            viewModel.setEffect(ShowErrorEffectFactory(state))
        } else if (state is GetListStoresUseCase.GetListStoresState.Fail) {
            viewModel.setState(SetFailReducer(state))
            viewModel.setEffect(ShowFailEffectFactory(state))
        }
    }
}
